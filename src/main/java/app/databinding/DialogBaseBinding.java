package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a dialog with an input field and cancel, close and OK buttons.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;

    public final TextView cancelButton;

    public final ImageView closeButton;

    public final EditText inputField;

    public final TextView okButton;

    public final ConstraintLayout rootLayout;

    static {
        INIT_MARKER = 0;
    }

    /**
     * The OK button comes before the input field here, unlike the field order; subclasses must
     * pass views in this order.
     */
    public DialogBaseBinding(Object _bindingComponent, View _root,
                                TextView cancelButton, ImageView closeButton, TextView okButton,
                                EditText inputField, ConstraintLayout rootLayout
    ) {
        super(0, _root, _bindingComponent);

        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.inputField = inputField;
        this.okButton = okButton;
        this.rootLayout = rootLayout;
    }
}
