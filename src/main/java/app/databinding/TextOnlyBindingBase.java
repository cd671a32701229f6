/*
 * Abstract data-binding base for a single-text item layout, holding its TextView as a final field.
 * The static inflate creates the binding the library maps to em_item_font, passing root and
 * attachToRoot through with no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public abstract class TextOnlyBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView tv;

    public TextOnlyBindingBase(Object _bindingComponent, View _root, @NonNull TextView tv) {
        super(_bindingComponent, _root, 0);
        this.tv = tv;
    }

    public static final int NO_ID = 0;

    public static TextOnlyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.em_item_font, root, attachToRoot, null);
    }
}
