/*
 * Confirmation dialog opened from EmMyCreationActivity that inflates the em_dialog_delete layout
 * through BaseDialog and wires its two buttons in setupListeners. The No button gets
 * MultiClickListener kind 0, which dismisses the dialog and calls Utils.initView. The Yes button
 * gets ConfirmClickListener kind 0, which also runs onConfirm first. Both listeners reach the
 * callback and the activity through this dialog's public fields.
 */
package app.ui.dialog;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;

import androidx.viewbinding.ViewBinding;

import ui.listeners.BaseDialog;
import app.databinding.ConfirmDialogBindingBase;
import app.creation.listeners.DeletePackageAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialog extends BaseDialog<ConfirmDialogBindingBase> {
    public final Function0<Unit> onConfirm;
    public android.app.Activity activity;
    public final int layoutRes;

    @java.lang.Override()
    public int getLayoutId() {
        return layoutRes;
    }

    @java.lang.Override()
    public void setupListeners() {
        ViewBinding viewBinding = this.binding;
        // BaseDialog must set binding before setupListeners runs. If it has not, this throws
        // Kotlin's uninitialized-property exception, so the throw null line is never reached.
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConfirmDialogBindingBase binding = (ConfirmDialogBindingBase) viewBinding;
        binding.btnNo.setOnClickListener(new MultiClickListener(0, this));
        binding.btnYes.setOnClickListener(new ConfirmClickListener(0, this));
    }

    @java.lang.Override()
    public void setupViews() {
    }

    @java.lang.Override()
    public void onDismissed() {
    }

    public DeleteDialog(@org.jetbrains.annotations.NotNull()
    EmMyCreationActivity context, @org.jetbrains.annotations.NotNull()
    DeletePackageAction onConfirm) {
        super(context);
        activity = context;
        this.onConfirm = onConfirm;
        // getLayoutId returns this value, so the layout is fixed once the dialog is constructed.
        layoutRes = R.layout.em_dialog_delete;
    }
}
