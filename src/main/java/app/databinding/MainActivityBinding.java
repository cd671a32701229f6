/*
 * Concrete binding for the main screen. mapBindings fills a fifteen-slot array from VIEW_IDS, and
 * the constructor passes eleven of those views to the base in the base's parameter order, with the
 * toolbar as its own binding. It then flags one rebind, and executeBindings only resets the flag,
 * as there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

public final class MainActivityBinding extends MainBaseBinding {

    /**
     * Ids take slots 1 to 14 after the root in slot 0; the constructor reads slots by these
     * numbers, so renumbering one entry means changing the matching cast.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.includeBanner, 2);
        VIEW_IDS.put(R.id.vertical_line, 3);
        VIEW_IDS.put(R.id.imgPlus, 4);
        VIEW_IDS.put(R.id.imgEmoji1, 5);
        VIEW_IDS.put(R.id.imgEmoji2, 6);
        VIEW_IDS.put(R.id.tv1, 7);
        VIEW_IDS.put(R.id.tv2, 8);
        VIEW_IDS.put(R.id.layoutEmojiDetail, 9);
        VIEW_IDS.put(R.id.rcvType, 10);
        VIEW_IDS.put(R.id.rcv, 11);
        VIEW_IDS.put(R.id.progress, 12);
        VIEW_IDS.put(R.id.vLoading, 13);
        VIEW_IDS.put(R.id.temp, 14);
    }

    public long dirtyFlags = -1;

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are the two emoji images, 2 the banner, 12 progress and 11 rcv as
        // contentList. Slot 10 is rcvType as typeList, 14 the temp image as addImage, and 1 the
        // toolbar, bound only when present. Slots 7 and 8 are the stroke texts and 13 is vLoading.
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[6], (View) bindings[2], (LottieAnimationView) bindings[12], (RecyclerView) bindings[11], (RecyclerView) bindings[10],
                (ImageView) bindings[14], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (StrokeTextView) bindings[7], (StrokeTextView) bindings[8], (RelativeLayout) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks a pending pass, so hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: the root plus the fourteen ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, VIEW_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
