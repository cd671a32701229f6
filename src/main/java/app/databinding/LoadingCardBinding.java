/*
 * Concrete binding for the loading layout whose root is a CardView. The constructor clears the
 * root's tag, records the root and flags one rebind, which executeBindings clears without updating
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zenneza.emoji.sticker.mix.R;

public final class LoadingCardBinding extends LoadingBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // pgLoading and tv1 take slots 1 and 2, after the root in slot 0.
        VIEW_IDS.put(R.id.pgLoading, 1);
        VIEW_IDS.put(R.id.tv1, 2);
    }

    public long dirtyFlags = -1;

    private LoadingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public LoadingCardBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root and the two ids in VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; resetting the flag makes hasPendingBindings return false.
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
