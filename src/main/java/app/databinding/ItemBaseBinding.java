/*
 * Base binding for the package item layout, storing a more button, a second image and a title
 * text, and inflating em_item_package through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public abstract class ItemBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;
    public final ImageView btnMore;
    public final ImageView secondImage;
    public final TextView titleText;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Views arrive in btnMore, secondImage, titleText order; 0 tells the library there are no
     * observed local fields.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root,
                              ImageView btnMore, ImageView secondImage, TextView titleText) {
        super(_bindingComponent, _root, 0);

        this.btnMore = btnMore;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    /**
     * Inflates with no binding component; attachToRoot controls whether the view is added to root.
     */
    public static ItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.em_item_package, root, attachToRoot, null);
    }
}
