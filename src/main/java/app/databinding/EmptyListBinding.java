/*
 * Concrete binding for the list screen with an empty state. mapBindings fills a six-slot array
 * from VIEW_IDS, and the constructor hands those views to the base, wrapping the included toolbar
 * in its own binding, then flags one rebind. executeBindings only clears the flag, since there are
 * no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;

public final class EmptyListBinding extends EmptyListBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.includeBanner, 2);
        VIEW_IDS.put(R.id.rcv, 3);
        VIEW_IDS.put(R.id.layoutEmpty, 4);
        VIEW_IDS.put(R.id.view, 5);
    }

    public long dirtyFlags = -1;

    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the toolbar include, is wrapped with ToolbarBinding.bind only when present,
        // otherwise the toolbar field is null; slot 5, the view id, becomes emptyView.
        super(bindingComponent, root, (View) bindings[2], (LinearLayoutCompat) bindings[4], (RecyclerView) bindings[3], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag set just before keeps hasPendingBindings true until the scheduled
        // executeBindings sets it to 0.
        requestRebind();
    }

    public EmptyListBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root in slot 0 plus the five ids in VIEW_IDS.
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
            dirtyFlags = 1;
        }
        // Marks the binding dirty and schedules a pass, even though the pass only resets the flag.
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
