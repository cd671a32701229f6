/*
 * Closes the sheet and saves the single given emoji through StorageUtil.saveImage, which takes a
 * list and so gets a one-item list.
 */
package app.ui.packages;

import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class SaveImageAction extends Lambda implements Function0 {
    public final EmEmojiActivity activity;
    public final EmojiModel model;
    public final BottomSheetDialog sheet;

    public SaveImageAction(EmojiModel emojiModel, EmEmojiActivity emEmojiActivity, BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.sheet = bottomSheetDialog;
        this.activity = emEmojiActivity;
        this.model = emojiModel;
    }

    @Override
    public final Object invoke() {
        // The sheet is dismissed before saving starts.
        this.sheet.dismiss();
        // The model is wrapped in a one-element ArrayList because saveImage works on a list of
        // emojis.
        StorageUtil.INSTANCE.saveImage(this.activity, CollectionsKt.arrayListOf(new EmojiModel[]{this.model}));
        return Unit.INSTANCE;
    }
}
