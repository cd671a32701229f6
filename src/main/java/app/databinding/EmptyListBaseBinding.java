/*
 * Base binding for a list screen with a banner, an empty-state layout, a RecyclerView, a toolbar
 * sub-binding and an extra view. Subclasses supply the views and the base only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBaseBinding extends ViewDataBinding {
    public final View includeBanner;

    public final LinearLayoutCompat layoutEmpty;
    public final RecyclerView rcv;
    public final View emptyView;
    /**
     * Holds the included toolbar's own binding, or null when the subclass found no toolbar view.
     */
    public final ToolbarBinding toolbar;

    public EmptyListBaseBinding(Object _bindingComponent, View _root, View includeBanner, LinearLayoutCompat layoutEmpty,
                               RecyclerView rcv, ToolbarBinding toolbar, View emptyView) {
        super(_bindingComponent, _root, 0);

        this.includeBanner = includeBanner;
        this.layoutEmpty = layoutEmpty;
        this.rcv = rcv;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }
}
