/*
 * Concrete binding for the dialog layout. The constructor maps the layout's views into a six-slot
 * array, passes them to the base class and marks one rebind as pending. executeBindings then
 * clears that mark, and since there are no variables or observed fields, a pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zenneza.emoji.sticker.mix.R;

public final class EditDialogBinding extends DialogBaseBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root, so the
     * ids take 1 to 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.btnClose, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.edt, 3);
        VIEW_IDS.put(R.id.btnCancel, 4);
        VIEW_IDS.put(R.id.btnOK, 5);
    }

    /**
     * -1 lasts only until the constructor body sets the flag to 1; any non-zero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags = -1;

    private EditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is btnCancel, 1 btnClose, 5 btnOK, 3 edt and 0 the root, matching VIEW_IDS and
        // the base constructor's parameter order.
        super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[5],
                (EditText) bindings[3], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    public EditDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the slot count: the root plus the five ids in VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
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
