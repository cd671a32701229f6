/*
 * Maps the permission layout's views into an eleven-slot array, passes six of them to
 * PermissionBinding and keeps a dirty flag that marks a pending rebind. There are no variables, so
 * setVariable declines every id, onFieldChange never reports a change and executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public final class PermissionBindingImpl extends PermissionBinding {

    /**
     * Slot 1 has no entry here, so layoutFrame, which sits in slot 1, is reached through its
     * binding tag rather than its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending; the constructor replaces -1 with 1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.tvPermission, 3);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.imgPermission, 4);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.tvTextPermission, 5);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.layoutPermission1, 6);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.imgStorageSwitch, 7);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.layoutPermission2, 8);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.imgNotificationSwitch, 9);
        sViewsWithIds.put(com.zenneza.emoji.sticker.mix.R.id.btnGo, 10);
    }

    public PermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, layoutFrame at 1 and the nine ids at 2 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[7], (ConstraintLayout) bindings[8], (FrameLayout) bindings[1], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag that located this view at slot 1, the same way the root's tag is
        // cleared just above.
        this.layoutFrame.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
