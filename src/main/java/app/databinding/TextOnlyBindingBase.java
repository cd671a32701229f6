package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for a layout with one text view.
 */
public abstract class TextOnlyBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView tv;

    /**
     * tv must not be null; the implementation supplies it from slot 1.
     */
    public TextOnlyBindingBase(Object _bindingComponent, View _root, @NonNull TextView tv) {
        super(0, _root, _bindingComponent);
        this.tv = tv;
    }

    public static final int NO_ID = 0;
}
