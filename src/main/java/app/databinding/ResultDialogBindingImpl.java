/*
 * Maps nine slots from the result dialog layout, with a ConstraintLayout root at 0, and hands six
 * of them to ResultDialogBinding. The others, such as tvResult and layout, are mapped but kept
 * nowhere. A dirty flag, set in the constructor and by invalidateAll, marks a pending rebind.
 * executeBindings clears it without touching any view because the layout binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public final class ResultDialogBindingImpl extends ResultDialogBinding {

    /**
     * Gives each id its slot. For example, btnAdd is slot 7 and becomes the first constructor
     * argument, and btnClose at slot 2 becomes the second.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvResult, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.btnDownload, 5);
        sViewsWithIds.put(R.id.btnShare, 6);
        sViewsWithIds.put(R.id.btnAdd, 7);
        sViewsWithIds.put(R.id.tvAdd, 8);
    }

    public long dirtyFlags = -1;

    public ResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayoutCompat) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[3], (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: this layout has no variable ids, so callers learn that the value was not
        // accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can require a rebind.
        return false;
    }
}
