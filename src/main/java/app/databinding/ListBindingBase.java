package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for a list screen holding an image, a container and a RecyclerView.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView img;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView rcv;

    /**
     * All three views are required; the base stores them without checks.
     */
    public ListBindingBase(Object _bindingComponent, View _root, @NonNull ImageView img,
                              @NonNull FrameLayout container, @NonNull RecyclerView rcv) {
        super(_bindingComponent, _root, 0);
        this.img = img;
        this.container = container;
        this.rcv = rcv;
    }
}
