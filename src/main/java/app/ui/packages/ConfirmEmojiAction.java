package app.ui.packages;

import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import fd.a_2;
import gd.i_2;
import vc.j_2;

/**
 * Makes this model the activity's current emoji, then reopens the emoji sheet.
 */
public final class ConfirmEmojiAction extends i_2 implements a_2 {
    public final EmEmojiActivity $activity;
    public final EmojiModel $model;
    public final BottomSheetDialog sheet;

    public ConfirmEmojiAction(EmojiModel emojiModel, EmEmojiActivity emEmojiActivity, BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.$activity = emEmojiActivity;
        this.$model = emojiModel;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        // The emoji is set before the sheet is shown so the sheet sees the new choice.
        this.$activity.emoji = this.$model;
        this.sheet.dismiss();
        EmEmojiActivity.showEmojiBottomSheet(this.$activity);
        return j_2.a;
    }
}
