/*
 * Maps the text sticker dialog into ten slots, with a ConstraintLayout root at 0 and nine ids at 1
 * to 9, and passes seven of them to TextEditBinding. verLine and layoutRcv are mapped but not
 * kept. A one-bit dirty flag, set by the constructor and by invalidateAll, marks a pending rebind.
 * executeBindings clears it and updates no view because the layout binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;

public final class TextEditBindingImpl extends TextEditBinding {

    /**
     * Gives each id its slot. rcvTextColor at slot 8 is passed before rcvTextFont at slot 7 in the
     * constructor call, following the parameter order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.verLine, 1);
        sViewsWithIds.put(R.id.btnColorPicker, 2);
        sViewsWithIds.put(R.id.btnTextFont, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.edtText, 5);
        sViewsWithIds.put(R.id.layoutRcv, 6);
        sViewsWithIds.put(R.id.rcvTextFont, 7);
        sViewsWithIds.put(R.id.rcvTextColor, 8);
        sViewsWithIds.put(R.id.tvLength, 9);
    }

    public long dirtyFlags = -1;

    public TextEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TextEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[3], (EditText) bindings[5], (RecyclerView) bindings[8], (RecyclerView) bindings[7], (TextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        // The rebind this schedules only clears the flag just set.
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

    /**
     * Sets the flag back to 1 and schedules executeBindings, which returns it to 0.
     */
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
