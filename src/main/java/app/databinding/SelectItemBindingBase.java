package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for the selectable item layout; declares no variables, only the two views.
 */
public abstract  class SelectItemBindingBase extends ViewDataBinding {

    @NonNull
    public final View img;

    @NonNull
    public final View vSelect;

    public SelectItemBindingBase(Object _bindingComponent, View _root, @NonNull View img,
                                    @NonNull View vSelect) {
        // The 0 is passed as the first constructor argument and no observable fields are declared
        // here.
        super(0, _root, _bindingComponent);
        this.img = img;
        this.vSelect = vSelect;
    }

    public static final int NO_ID = 0;
}
