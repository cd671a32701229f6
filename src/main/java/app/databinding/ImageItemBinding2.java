package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an image item view. It has no observable fields.
 */
public abstract class ImageItemBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView img;
    /**
     * This is the layout root from slot 0. It hides nothing in View because it is a field.
     */
    public final LinearLayoutCompat root;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ImageItemBinding2(Object _bindingComponent, View _root, ImageView img2, LinearLayoutCompat root2) {
        super(0, _root, _bindingComponent);
        this.img = img2;
        this.root = root2;
    }
}
