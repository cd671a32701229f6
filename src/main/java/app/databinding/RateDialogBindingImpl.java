/*
 * Maps the rate dialog's six id-bearing views, under a CardView root, into a seven-slot array and
 * passes them to RateDialogBinding in constructor order. A one-bit dirty flag tracks a pending
 * rebind. The constructor and invalidateAll set it and request a rebind, and executeBindings
 * clears it without touching any view, since the layout binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RateDialogBindingImpl extends RateDialogBinding {

    /**
     * The private constructor's argument order depends on these slot numbers. For example, imgIcon
     * in slot 1 becomes imgRate, and tv1 and tv2 in slots 2 and 3 become tvRateTitle and
     * tvRateContent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.btnRate, 5);
        sViewsWithIds.put(R.id.btnExit, 6);
    }

    public RateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[6], (AppCompatButton) bindings[5], (ImageView) bindings[1], (ScaleRatingBar) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        // Marks the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll, until executeBindings runs.
     */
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
