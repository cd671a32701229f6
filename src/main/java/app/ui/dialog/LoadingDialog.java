/*
 * Dialog on the em_dialog_loading layout with no listeners and no view setup. Its only behaviour
 * is passing BaseDialog's onDismissed hook on to the callback supplied at construction.
 */
package app.ui.dialog;

import com.zenneza.emoji.sticker.mix.R;

import ui.listeners.BaseDialog;
import app.databinding.LoadingBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingDialog extends BaseDialog<LoadingBaseBinding> {
    @org.jetbrains.annotations.NotNull()
    public Function0<Unit> onDismissed;
    public final int layoutRes;

    @java.lang.Override()
    public int getLayoutId() {
        return layoutRes;
    }

    @java.lang.Override()
    public void setupListeners() {
    }

    @java.lang.Override()
    public void setupViews() {
    }

    @java.lang.Override()
    public void onDismissed() {
        // The field shares this method's name. This line calls the stored Function0, which is not
        // final and can be replaced after the dialog is constructed.
        onDismissed.invoke();
    }

    public LoadingDialog(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    Function0<Unit> onDismissed) {
        super(context);
        this.onDismissed = onDismissed;
        layoutRes = R.layout.em_dialog_loading;
    }
}
