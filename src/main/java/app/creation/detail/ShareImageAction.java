/*
 * Closes the item options sheet and shares the chosen emoji's uri through
 * StorageUtil.shareImageWithUriList. That method takes a list of uri strings, so the single uri is
 * wrapped in an ArrayList.
 */
package app.creation.detail;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lvt.ads.util.AppOpenManager;

import entity.EmojiLocal;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class ShareImageAction extends Lambda implements Function0 {

    public final BottomSheetDialog sheet;

    public final EmCreationDetailActivity activity;

    public final EmojiLocal item;

    public ShareImageAction(BottomSheetDialog sheet, EmCreationDetailActivity activity, EmojiLocal item) {
        super(0);
        this.sheet = sheet;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        // Runs before the share starts; it tells AppOpenManager to skip its resume handling for
        // EmCreationDetailActivity, which resumes when the user returns from the share target.
        AppOpenManager.getInstance().disableAppResumeWithActivity(EmCreationDetailActivity.class);
        StorageUtil.INSTANCE.shareImageWithUriList(this.activity, CollectionsKt.arrayListOf(new String[]{this.item.uri}));
        return Unit.INSTANCE;
    }
}
