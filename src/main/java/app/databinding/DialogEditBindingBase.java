package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for the edit dialog: title, text field, close, cancel and OK views.
 */
public abstract class DialogEditBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final EditText edt;

    /**
     * Holds the same ConstraintLayout that the implementation puts in slot 0 of its bindings
     * array.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvTitle;

    public DialogEditBindingBase(Object _bindingComponent, View _root, @NonNull TextView btnCancel,
                                    @NonNull ImageView btnClose, @NonNull TextView btnOk,
                                    @NonNull EditText edt, @NonNull ConstraintLayout root,
                                    @NonNull TextView tvTitle) {
        super(0, _root, _bindingComponent);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.edt = edt;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    public static final int NO_ID = 0;
}
