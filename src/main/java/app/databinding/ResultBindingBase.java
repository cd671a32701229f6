/*
 * Abstract data-binding base for a result screen, holding download and share buttons, a banner
 * view, a list and a nested toolbar binding. A subclass constructs those views, or passes null for
 * the toolbar, and hands them in once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract  class ResultBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat btnDownload;

    @NonNull
    public final LinearLayoutCompat btnShare;

    @NonNull
    public final View includeBanner;

    @NonNull
    public final RecyclerView rcv;

    /**
     * May be null; check it before reaching btn, btnBack or tvToolbar.
     */
    @Nullable
    public final ToolbarBinding toolbar;

    public ResultBindingBase(Object _bindingComponent, View _root, @NonNull LinearLayoutCompat btnDownload,
                                @NonNull LinearLayoutCompat btnShare, @NonNull View includeBanner,
                                @NonNull RecyclerView rcv, @Nullable ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 0);
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.includeBanner = includeBanner;
        this.rcv = rcv;
        this.toolbar = toolbar;
    }
}
