/*
 * Holds the views of the text-input dialog layout: cancel, close and OK buttons, the input field
 * and the ConstraintLayout root. It also inflates em_dialog_new_package through the data binding
 * library. Subclasses map the layout's views and pass them into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public abstract class DialogBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;

    public final TextView btnCancel;

    public final ImageView btnClose;

    public final EditText edtText;

    public final TextView btnOK;

    public final ConstraintLayout rootLayout;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Arguments come in cancel, close, OK, input, root order, which differs from the field order,
     * so each view must be passed in this position.
     */
    public DialogBaseBinding(Object _bindingComponent, View _root,
                                TextView cancelButton, ImageView closeButton, TextView okButton,
                                EditText inputField, ConstraintLayout rootLayout
    ) {
        // 0 is the count of observed local fields, so the library watches nothing on this binding.
        super(_bindingComponent, _root, 0);

        this.btnCancel = cancelButton;
        this.btnClose = closeButton;
        this.edtText = inputField;
        this.btnOK = okButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates em_dialog_new_package with no binding component; when attachToRoot is true the new
     * view is added to root.
     */
    public static DialogBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.em_dialog_new_package, root, attachToRoot, null);
    }

    /**
     * Passes a null parent, so the root element's layout_ attributes are not applied at inflation.
     */
    public static DialogBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
