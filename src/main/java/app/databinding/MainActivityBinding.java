package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

/**
 * Binding for the main screen; it has no variables, so binding only clears the pending flag.
 */
public final class MainActivityBinding extends MainBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id_2.toolbar, 1);
        VIEW_IDS.put(R.id_2.includeBanner, 2);
        VIEW_IDS.put(R.id_2.vertical_line, 3);
        VIEW_IDS.put(R.id_2.imgPlus, 4);
        VIEW_IDS.put(R.id_2.imgEmoji1, 5);
        VIEW_IDS.put(R.id_2.imgEmoji2, 6);
        VIEW_IDS.put(R.id_2.tv1, 7);
        VIEW_IDS.put(R.id_2.tv2, 8);
        VIEW_IDS.put(R.id_2.layoutEmojiDetail, 9);
        VIEW_IDS.put(R.id_2.rcvType, 10);
        VIEW_IDS.put(R.id_2.rcv, 11);
        // This id comes from a library resource class rather than the app's own.
        VIEW_IDS.put(com.appsflyer.adrevenue.R.id_2.progress, 12);
        VIEW_IDS.put(R.id_2.vLoading, 13);
        VIEW_IDS.put(R.id_2.temp, 14);
    }

    public long dirtyFlags = -1;

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 14 fills the add image slot and index 1 is wrapped in a toolbar binding only when
        // non-null.
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[6], (View) bindings[2], (LottieAnimationView) bindings[12], (RecyclerView) bindings[11], (RecyclerView) bindings[10],
                (ImageView) bindings[14], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (StrokeTextView) bindings[7], (StrokeTextView) bindings[8], (RelativeLayout) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id_2.dataBinding, this);
        synchronized (this) {
            // One pending flag makes the first requestRebind run executeBindings once.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots covering the root at 0 and the fourteen ids mapped above.
        this(bindingComponent, view, j0(view, 15, VIEW_IDS));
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
