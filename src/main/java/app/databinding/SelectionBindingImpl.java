/*
 * Maps the selection layout into ten slots, with a LinearLayoutCompat root at 0, and passes nine
 * of them to SelectionBinding in its parameter order. A one-bit dirty flag marks a pending rebind.
 * The constructor and invalidateAll set it and call requestRebind, and executeBindings only clears
 * it, since the layout has no variables and setVariable declines every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

public final class SelectionBindingImpl extends SelectionBinding {

    /**
     * Slot 1 is absent: layoutFrame sits there and is found through its binding tag, while the
     * eight ids fill slots 2 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.tvHeader, 2);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.btnCreateEmoji, 3);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.tvSelection1, 4);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.imgSelected, 5);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.btnEmojiMixer, 6);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.tvSelection2, 7);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.imgSelected2, 8);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.btnNext, 9);
    }

    /**
     * Starts at -1, but the constructor sets it to 1 before any rebind; 0 means nothing is
     * pending.
     */
    public long dirtyFlags = -1;

    public SelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, layoutFrame, then the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the SelectionBinding constructor. Slots 3 and 6 are both
        // ConstraintLayouts, and slots 5 and 8 are both ImageViews, so swapping them still
        // compiles but binds the wrong views.
        super(bindingComponent, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (TextView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[8], (FrameLayout) bindings[1], (StrokeTextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Clears the binding tag that located layoutFrame, matching the root's tag cleared just
        // above.
        this.layoutFrame.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        // Requests a rebind that runs executeBindings, which resets the flag set just above to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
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
