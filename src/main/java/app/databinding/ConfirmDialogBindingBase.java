/*
 * Abstract data-binding base for a confirm layout. It holds the no and yes text buttons as final
 * fields, set once by a subclass constructor, and observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    public ConfirmDialogBindingBase(Object _bindingComponent, View _root, @NonNull TextView btnNo,
                                       @NonNull TextView btnYes) {
        super(_bindingComponent, _root, 0);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }
}
