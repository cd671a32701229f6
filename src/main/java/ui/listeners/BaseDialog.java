/*
 * Base for dialogs whose layout is inflated through data binding; subclasses supply the layout id
 * and three hooks. onCreate removes the title, inflates the binding, and styles the window. It
 * then calls setupListeners before setupViews and installs a type-0 DismissListener that routes
 * dismissal to onDismissed.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog<VB extends ViewBinding> extends Dialog
{
    public final Context context;

    public VB binding;

    /**
     * Read only in onCreate, so it must be set before the dialog is created to take effect.
     */
    public boolean cancelable;

    public BaseDialog(final Context context)
    {
        super(context);
        this.context = context;
        this.cancelable = true;
    }

    public abstract int getLayoutId();

    public abstract void onDismissed();

    public abstract void setupListeners();

    public abstract void setupViews();

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // It has to be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The cast is unchecked, so the layout from getLayoutId must produce a binding of type VB
        // or later use fails.
        this.binding = (VB) DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false, null);
        this.setContentView(binding.getRoot());
        this.setCancelable(this.cancelable);
        // Touches outside never cancel the dialog, whatever cancelable is set to.
        this.setCanceledOnTouchOutside(false);
        final Window window = this.getWindow();
        // Centered, wrap-content window on a transparent background.
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Keep the navigation bar hidden in sticky immersive mode.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Listeners are attached before the views are set up, and the binding already exists for
        // both.
        this.setupListeners();
        this.setupViews();
        this.setOnDismissListener(new DismissListener(0, this));
    }
}
