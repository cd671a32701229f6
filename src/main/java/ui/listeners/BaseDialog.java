package ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog<VB extends ViewBinding> extends Dialog
{
    public final Context context;

    public VB binding;

    public boolean cancelable;

    public BaseDialog(final Context context)
    {
        super(context);
        this.context = context;
        // onCreate reads this flag, so it only has an effect if it is set before the dialog is
        // created.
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
        // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
        this.requestWindowFeature(1);
        this.binding = (VB) DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), (ViewGroup) null, false, null);
        this.setContentView(binding.getRoot());
        this.setCancelable(this.cancelable);
        // Touching outside never cancels, even when cancelable is true.
        this.setCanceledOnTouchOutside(false);
        final Window window = this.getWindow();
        // Centered, wrap-content window on a transparent background.
        window.setGravity(17);
        window.setLayout(-2, -2);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Keep the navigation bar hidden in sticky immersive mode.
        window.getDecorView().setSystemUiVisibility(4098);
        this.setupListeners();
        this.setupViews();
        // Set last, so this replaces any dismiss listener set in setupListeners and always routes
        // dismissal to onDismissed.
        this.setOnDismissListener(new DismissListener(0, this));
    }
}
