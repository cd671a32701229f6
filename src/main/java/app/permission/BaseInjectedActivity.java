package app.permission;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.t0_2;

import app.base.BaseActivity;

/**
 * Base activity that holds the Hilt component manager and injects the activity
 * once its context is available.
 */
public abstract class BaseInjectedActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements sc.b_2 {

    /**
     * volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 component;

    /**
     * Guards only the one-time creation of component.
     */
    public final Object lock = new Object();

    public boolean injected = false;

    /**
     * Returns the generated component for this activity.
     *
     * The component manager is created on first use under a lock.
     */
    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the second check inside stops
        // two threads both creating one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return component.generatedComponent();
    }

    /**
     * Constructor for the BaseInjectedActivity.
     *
     * This constructor adds a listener to inject dependencies when the
     * context is available for the activity.
     *
     * @see ContextAvailableListener
     */

    public BaseInjectedActivity() {
        super();
        // Injection waits for the context; registering in the constructor makes sure the listener
        // is in place before that point.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * Returns the default view model provider factory for this activity,
     * wrapping the base implementation.
     */
    @Override
    public final t0_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the base factory instead of replacing it, so the base behaviour is kept.
        return pc.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
