package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two images and a title for a list item.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView titleText;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Subclasses decide which layout views fill each image slot.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root,
                              ImageView firstImage, ImageView secondImage, TextView titleText) {
        super(0, _root, _bindingComponent);

        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }
}
