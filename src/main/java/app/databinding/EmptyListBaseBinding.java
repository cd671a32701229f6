package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list screen with an optional empty state.
 */
public abstract class EmptyListBaseBinding extends ViewDataBinding {
    public final View divider;

    public final LinearLayoutCompat listContainer;
    public final RecyclerView list;
    public final View emptyView;
    /**
     * Binding of the included toolbar layout; null when that layout is absent.
     */
    public final ToolbarBinding emptyBinding;

    /**
     * The emptyView argument is stored last; subclasses must follow this parameter order.
     */
    public EmptyListBaseBinding(Object _bindingComponent, View _root, View divider, LinearLayoutCompat listContainer,
                               RecyclerView list, ToolbarBinding emptyBinding, View emptyView) {
        super(0, _root, _bindingComponent);

        this.divider = divider;
        this.listContainer = listContainer;
        this.list = list;
        this.emptyBinding = emptyBinding;
        this.emptyView = emptyView;
    }
}
