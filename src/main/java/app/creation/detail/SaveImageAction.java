/*
 * Closes the item options sheet and saves the chosen emoji image through
 * StorageUtil.saveImageWithUri. That method takes a list, so the single item is wrapped in a
 * one-element list.
 */
package app.creation.detail;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import entity.EmojiLocal;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class SaveImageAction extends Lambda implements Function0 {

    public final BottomSheetDialog sheet;

    public final EmCreationDetailActivity activity;

    public final EmojiLocal item;

    public SaveImageAction(BottomSheetDialog sheet, EmCreationDetailActivity activity, EmojiLocal item) {
        super(0);
        this.sheet = sheet;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Dismissed before the save starts, so the sheet does not stay open over the activity
        // while saving.
        this.sheet.dismiss();
        StorageUtil.INSTANCE.saveImageWithUri(this.activity, CollectionsKt.listOf(new EmojiLocal[]{this.item}));
        return Unit.INSTANCE;
    }
}
