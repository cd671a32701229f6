/*
 * Concrete binding for the mixer item. mapBindings fills a two-slot array, and the img view
 * becomes the base's imageView. The constructor flags one rebind, which executeBindings clears
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zenneza.emoji.sticker.mix.R;

public final class ImageItemBinding extends ImageBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 0 is the ConstraintLayout root, so the img view takes slot 1.
        VIEW_IDS.put(R.id.img, 1);
    }

    public long dirtyFlags = -1;

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root plus img.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag that hasPendingBindings
            // reads.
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
            dirtyFlags = 0x1L;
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
