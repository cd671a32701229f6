/*
 * Abstract data-binding base for an edit dialog layout: a title, a close icon, a text field,
 * cancel and OK buttons, and the layout's ConstraintLayout. A subclass supplies the views, and the
 * static inflate creates whichever binding the data binding library maps to the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public abstract class DialogEditBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnOK;

    @NonNull
    public final EditText edt;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvTitle;

    public DialogEditBindingBase(Object _bindingComponent, View _root, @NonNull TextView btnCancel,
                                    @NonNull ImageView btnClose, @NonNull TextView btnOK,
                                    @NonNull EditText edt, @NonNull ConstraintLayout root,
                                    @NonNull TextView tvTitle) {
        // Passes zero observed local fields, so nothing in this binding watches observable data.
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnOK = btnOK;
        this.edt = edt;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates em_bottom_sheet_new_package with no parent, no attach and a null binding component,
     * so the caller must add getRoot() to a view or window.
     */
    @NonNull
    public static DialogEditBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.em_bottom_sheet_new_package, null, false, null);
    }

    public static final int NO_ID = 0;
}
