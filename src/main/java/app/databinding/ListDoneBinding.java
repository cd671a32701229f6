/*
 * Concrete binding for a list screen with a done button. mapBindings fills a five-slot array, and
 * the constructor passes the done button, a FrameLayout container and the RecyclerView to the
 * base, then flags one rebind. executeBindings only clears that flag, as the binding has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;

public final class ListDoneBinding extends ListBindingBase {

    /**
     * Slots 3 and 4 come from ids; slot 0 is the root and slot 1 the container, neither of which
     * is listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.btnDone, 3);
        VIEW_IDS.put(R.id.rcv, 4);
    }

    public long dirtyFlags = -1;

    private ListDoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnDone from slot 3, the container from slot 1 and rcv from slot 4 fill the base's three
        // view arguments.
        super(bindingComponent, root, (ImageView) bindings[3], (FrameLayout) bindings[1], (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        container.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ListDoneBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, indices 0 to 4, with the root at 0 and btnDone and rcv at 3 and 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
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
            // Re-marks the binding dirty; the next pass only resets the flag.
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
