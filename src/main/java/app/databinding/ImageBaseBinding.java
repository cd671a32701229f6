package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single image view.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;
    public final ImageView imageView;

    static {
        INIT_MARKER = 0;
    }

    /**
     * The image view is passed by the subclass from its mapped bindings.
     */
    public ImageBaseBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(0, _root, _bindingComponent);

        this.imageView = imageView;
    }
}
