/*
 * Holds the mixer item's image and its background layout and inflates em_item_type_mixer.
 * TypeMixerItemBindingImpl passes the views in through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public abstract class TypeMixerItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView img;
    public final LinearLayoutCompat viewBackground;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TypeMixerItemBinding(Object _bindingComponent, View _root, ImageView img, LinearLayoutCompat viewBackground) {
        super(_bindingComponent, _root, 0);
        this.img = img;
        this.viewBackground = viewBackground;
    }

    public static TypeMixerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root, if given, only supplies layout params and the item is
        // returned detached.
        return inflateInternal(inflater, R.layout.em_item_type_mixer, root, attachToRoot, null);
    }
}
