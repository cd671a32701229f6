/*
 * Records the chosen emoji on the activity, closes the current sheet and opens the package sheet
 * for that emoji.
 */
package app.ui.packages;

import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConfirmEmojiAction extends Lambda implements Function0 {
    public final EmEmojiActivity activity;
    public final EmojiModel model;
    public final BottomSheetDialog sheet;

    public ConfirmEmojiAction(EmojiModel emojiModel, EmEmojiActivity emEmojiActivity, BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.activity = emEmojiActivity;
        this.model = emojiModel;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        // AddToPackageAction reads activity.emojiModel and throws if it is unset, so the model is
        // stored before the package sheet opens.
        this.activity.emojiModel = this.model;
        this.sheet.dismiss();
        EmEmojiActivity.showPackageBottomSheet(this.activity);
        return Unit.INSTANCE;
    }
}
