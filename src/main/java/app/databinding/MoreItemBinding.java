/*
 * Concrete binding for the package item layout. mapBindings fills a four-slot array, and the
 * constructor passes btnMore, img and tv to the base as btnMore, secondImage and titleText, then
 * flags one rebind. executeBindings just clears it, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.zenneza.emoji.sticker.mix.R;

public final class MoreItemBinding extends ItemBaseBinding {

    /**
     * Slot 0 is the LinearLayoutCompat root; the ids take slots 1 to 3 in the order the base
     * constructor expects.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.btnMore, 1);
        VIEW_IDS.put(R.id.img, 2);
        VIEW_IDS.put(R.id.tv, 3);
    }

    public long dirtyFlags = -1;

    private MoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public MoreItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus three ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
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
            // Resets to the single pending bit and schedules a pass that only clears it.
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
