package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a loading layout that exposes no views.
 */
public abstract class LoadingBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public LoadingBaseBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
