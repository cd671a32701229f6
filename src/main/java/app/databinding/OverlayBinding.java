/*
 * Binding for a layout whose only mapped view is a RelativeLayout root. The constructor clears the
 * root's tag, records it and flags one rebind, which executeBindings clears, as nothing else is
 * bound.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.zenneza.emoji.sticker.mix.R;

public final class OverlayBinding extends EmptyBaseBinding {

    public long dirtyFlags = -1;

    private OverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the root first, then the component.
        super(root, bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public OverlayBinding(DataBindingComponent bindingComponent, View view) {
        // One slot and no id map, so the array holds only the root at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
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
