/*
 * Takes the package's image list and saves every entry after the first through StorageUtil, then
 * closes the popup. When there is nothing after the first entry it shows a no-items message and
 * leaves the popup open.
 */
package app.creation.listeners;

import android.widget.PopupWindow;

import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SaveImagesResultHandler extends Lambda implements Function1 {
    public final EmMyCreationActivity activity;
    public final PopupWindow popupWindow;

    public SaveImagesResultHandler(EmMyCreationActivity activity, PopupWindow popupWindow) {
        super(1);
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Entry 0 is always skipped, so a list of 0 or 1 entries has nothing to save.
        if (list.size() <= 1) {
            EmMyCreationActivity creationActivity = this.activity;
            String message = this.activity.getString(com.zenneza.emoji.sticker.mix.R.string.package_no_item);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.package_no_item)");
            creationActivity.notify(message);
        } else {
            ArrayList arrayList = new ArrayList();
            arrayList.clear();
            arrayList.addAll(list);
            // Works on a copy: with 3 entries, index 0 is dropped from the copy and 2 are saved,
            // while the list passed in is unchanged.
            arrayList.remove(0);
            StorageUtil.INSTANCE.saveImageWithUri(this.activity, arrayList);
            this.popupWindow.dismiss();
        }
        return Unit.INSTANCE;
    }
}
