/*
 * Abstract data-binding base that exposes the no and yes text buttons of a two-choice layout as
 * final fields, which a subclass fills from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChoiceDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    public ChoiceDialogBindingBase(Object _bindingComponent, View _root, @NonNull TextView btnNo,
                                      @NonNull TextView btnYes) {
        super(_bindingComponent, _root, 0);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }
}
