/*
 * Abstract data-binding base for a selectable item layout made of an image view and a selection
 * view, both kept as plain View fields. The static inflate creates the binding the library maps to
 * em_item_color, passing root and attachToRoot to the inflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public abstract  class SelectItemBindingBase extends ViewDataBinding {

    @NonNull
    public final View img;

    @NonNull
    public final View vSelect;

    public SelectItemBindingBase(Object _bindingComponent, View _root, @NonNull View img,
                                    @NonNull View vSelect) {
        super(_bindingComponent, _root, 0);
        this.img = img;
        this.vSelect = vSelect;
    }

    public static final int NO_ID = 0;

    public static SelectItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.em_item_color, root, attachToRoot, null);
    }
}
