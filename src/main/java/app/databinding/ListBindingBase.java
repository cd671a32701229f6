/*
 * A subclass constructor supplies the done button, the container and the list once. They are
 * stored as final fields and exposed directly, and the base watches no data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for a list screen holding a done button, a container and a RecyclerView.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView rcv;

    public ListBindingBase(Object _bindingComponent, View _root, @NonNull ImageView btnDone,
                              @NonNull FrameLayout container, @NonNull RecyclerView rcv) {
        // Passes 0 local fields, so this binding never observes data on its own.
        super(_bindingComponent, _root, 0);
        this.btnDone = btnDone;
        this.container = container;
        this.rcv = rcv;
    }
}
