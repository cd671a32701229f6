/*
 * Concrete binding for the add-to-package dialog. mapBindings fills a nine-slot array from
 * VIEW_IDS, and the constructor passes eight views to the base and flags one rebind. With no
 * variables or observed fields, executeBindings only clears the flag and setVariable rejects every
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenneza.emoji.sticker.mix.R;

public final class PackageDialogBinding extends PackageDialogBaseBinding {

    /**
     * Slot 0 is the ConstraintLayout root and the ids fill 1 to 8; tvNewPackage in slot 4 becomes
     * the base's tvAddPackage, and rcv in slot 5 its rcvPackage.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.btnClose, 2);
        VIEW_IDS.put(R.id.btnNewPackage, 3);
        VIEW_IDS.put(R.id.tvNewPackage, 4);
        VIEW_IDS.put(R.id.rcv, 5);
        VIEW_IDS.put(R.id.btnAdd, 6);
        VIEW_IDS.put(R.id.tvAddToPackage, 7);
        VIEW_IDS.put(R.id.vLoading, 8);
    }

    public long dirtyFlags = -1;

    private PackageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 fills btnAdd and 1 fills tvTitle, so the mapped ids do not follow the
        // parameter order.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[6], (ImageView) bindings[2],
                (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[7], (TextView) bindings[4],
                (TextView) bindings[1], (LottieAnimationView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Pending until the scheduled executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public PackageDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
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
            // Marks the binding dirty again; the next pass has no views to update.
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
