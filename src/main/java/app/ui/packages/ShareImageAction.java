/*
 * Shares one emoji from a bottom sheet. It first calls AppOpenManager to disable app resume for
 * EmEmojiActivity, then closes the sheet and passes a one-item list to StorageUtil.shareImage.
 */
package app.ui.packages;

import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lvt.ads.util.AppOpenManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class ShareImageAction extends Lambda implements Function0 {
    public final EmEmojiActivity activity;
    public final EmojiModel model;
    public final BottomSheetDialog sheet;

    public ShareImageAction(EmojiModel emojiModel, EmEmojiActivity emEmojiActivity, BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.sheet = bottomSheetDialog;
        this.activity = emEmojiActivity;
        this.model = emojiModel;
    }

    @Override
    public final Object invoke() {
        // This runs first, before the sheet closes and sharing starts, so it is already in effect
        // when the user leaves the app to share.
        AppOpenManager.getInstance().disableAppResumeWithActivity(EmEmojiActivity.class);
        this.sheet.dismiss();
        StorageUtil.INSTANCE.shareImage(this.activity, CollectionsKt.arrayListOf(new EmojiModel[]{this.model}));
        return Unit.INSTANCE;
    }
}
