package app.ui.packages;

import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import fd.a_2;
import gd.i_2;
import gd.r_2;
import vc.j_2;

/**
 * Closes the sheet, then saves the single model's image through StorageUtil.
 */
public final class SaveImageAction extends i_2 implements a_2 {
    public final EmEmojiActivity $activity;
    public final EmojiModel $model;
    public final BottomSheetDialog sheet;

    public SaveImageAction(EmojiModel emojiModel, EmEmojiActivity emEmojiActivity, BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.sheet = bottomSheetDialog;
        this.$activity = emEmojiActivity;
        this.$model = emojiModel;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        // saveImage takes a list, so the one model is wrapped in a one-element list.
        StorageUtil.INSTANCE.saveImage(this.$activity, r_2.e(new EmojiModel[]{this.$model}));
        return j_2.a;
    }
}
