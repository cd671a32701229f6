/*
 * Base binding for the mixer item layout, holding a single ImageView and inflating em_item_mixer
 * through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public abstract class ImageBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;
    public final ImageView imageView;

    static {
        INIT_MARKER = 0;
    }

    public ImageBaseBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);

        this.imageView = imageView;
    }

    /**
     * No binding component is passed; attachToRoot decides whether the inflated view joins root.
     */
    public static ImageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.em_item_mixer, root, attachToRoot, null);
    }
}
