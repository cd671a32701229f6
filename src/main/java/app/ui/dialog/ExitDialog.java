/*
 * Two-button choice dialog on the em_dialog_exit layout, built through BaseDialog and hosted by
 * any Activity. setupListeners gives btnNo a DialogClickListener kind 0, which only dismisses the
 * dialog. It gives btnYes a TutorialClickListener kind 0, which dismisses the dialog, runs
 * onConfirm, then calls Utils.initView on the stored activity.
 */
package app.ui.dialog;

import com.zenneza.emoji.sticker.mix.R;

import androidx.viewbinding.ViewBinding;

import ui.listeners.BaseDialog;
import app.databinding.ChoiceDialogBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExitDialog extends BaseDialog<ChoiceDialogBindingBase> {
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
        // This is the same guard as in DeleteDialog: BaseDialog must have set binding before this
        // runs, or the Kotlin uninitialized-property exception is thrown.
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ChoiceDialogBindingBase binding = (ChoiceDialogBindingBase) viewBinding;
        binding.btnNo.setOnClickListener(new DialogClickListener(0, this));
        binding.btnYes.setOnClickListener(new TutorialClickListener(0, this));
    }

    @java.lang.Override()
    public void setupViews() {
    }

    @java.lang.Override()
    public void onDismissed() {
    }

    public ExitDialog(@org.jetbrains.annotations.NotNull()
    android.app.Activity context, @org.jetbrains.annotations.NotNull()
    Function0<Unit> onConfirm) {
        super(context);
        activity = context;
        this.onConfirm = onConfirm;
        layoutRes = R.layout.em_dialog_exit;
    }
}
