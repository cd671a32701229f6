/*
 * Concrete home binding. The public constructor has mapBindings fill eleven slots, using
 * sViewsWithIds for slots 3 to 10, and passes eight of them to the base. It then clears the root's
 * and container's tags, registers itself on the root and requests a first rebind. The layout binds
 * no expressions, so executeBindings only resets mDirtyFlags, and setVariable and onFieldChange
 * always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

/**
 * Binding for the home screen; slots 1 and 2 have no id and are filled by mapBindings from the layout, with
 * the root at 0.
 */
public final class HomeBindingImpl extends HomeBindingBase  {

    /**
     * layoutHeader takes slot 4, but no base field receives it, so it is reached only inside the
     * array during construction.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeBanner, 3);
        sViewsWithIds.put(R.id.layoutHeader, 4);
        sViewsWithIds.put(R.id.btnSetting, 5);
        sViewsWithIds.put(R.id.tvHeader, 6);
        sViewsWithIds.put(R.id.btnCreateEmoji, 7);
        sViewsWithIds.put(R.id.btnEmojiMixer, 8);
        sViewsWithIds.put(R.id.btnMyCreation, 9);
        sViewsWithIds.put(R.id.rcv, 10);
    }

    public long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 holds slots 0 to 10, and 10 is the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Slot order differs from the base's parameters: slots 7, 8, 9, 5, 3, 1, 10 and 6 become
     * btnCreateEmoji, btnEmojiMixer, btnMyCreation, btnSetting, includeBanner, container, rcv and
     * tvHeader.
     */
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (StrokeTextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Apart from the root, container is the only view whose tag is cleared here.
        this.container.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
