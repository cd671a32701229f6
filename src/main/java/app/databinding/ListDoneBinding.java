package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;

/**
 * Binding for a list layout with a done button and an included layout.
 */
public final class ListDoneBinding extends ListBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id_2.btnDone, 3);
        VIEW_IDS.put(R.id_2.rcv, 4);
    }

    public long dirtyFlags = -1;

    private ListDoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the done button, 1 the container, 4 the list; the order must match the base
        // constructor.
        super(bindingComponent, root, (ImageView) bindings[3], (FrameLayout) bindings[1], (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object obj = bindings[2];
        // Binds the included layout; the result is not kept.
        if (obj != null) {
            // Index 2 may be null when the included layout is absent, so it is only bound when
            // present.
            androidx.databinding.a_2.k((View) obj);
        }
        container.setTag(null);
        root.setTag(R.id_2.dataBinding, this);
        synchronized (this) {
            // Only one flag exists because this layout has no variables; executeBindings just
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ListDoneBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, j0(view, 5, VIEW_IDS));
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
}
