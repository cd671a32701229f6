/*
 * Maps the settings layout into sixteen slots and passes the four row containers, the banner view
 * and a ToolbarBinding for the included toolbar to SettingsBinding. The icon and arrow ids are
 * mapped but not kept. A single dirty bit marks a pending rebind, and executeBindings only clears
 * it, since no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public final class SettingsBindingImpl extends SettingsBinding {

    /**
     * Slot 0 is the LinearLayout root, and slot 1, absent here, is a LinearLayoutCompat reached by
     * its binding tag; the ids fill slots 2 to 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.includeBanner, 3);
        sViewsWithIds.put(R.id.btnLanguage, 4);
        sViewsWithIds.put(R.id.imgIcon1, 5);
        sViewsWithIds.put(R.id.imgArrow1, 6);
        sViewsWithIds.put(R.id.btnRate, 7);
        sViewsWithIds.put(R.id.imgIcon2, 8);
        sViewsWithIds.put(R.id.imgArrow2, 9);
        sViewsWithIds.put(R.id.btnShare, 10);
        sViewsWithIds.put(R.id.imgIcon3, 11);
        sViewsWithIds.put(R.id.imgArrow3, 12);
        sViewsWithIds.put(R.id.btnPrivacy, 13);
        sViewsWithIds.put(R.id.imgIcon4, 14);
        sViewsWithIds.put(R.id.imgArrow4, 15);
    }

    public long dirtyFlags = -1;

    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root, the tagged layout and fourteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot is wrapped with ToolbarBinding.bind only when it is non-null, so a
        // missing toolbar view leaves the field null and bind is never called with null.
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[10], (View) bindings[3], bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Tags the root with this binding after the mapping tags on the two layouts have been
        // cleared.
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
            this.dirtyFlags = 0x1;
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
