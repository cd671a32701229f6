package app.permission;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

/**
 * Base activity that holds the Hilt component manager and injects the activity
 * once its context is available.
 */
public abstract class BaseInjectedActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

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
                    component = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory instead of replacing it, so the base behaviour is kept.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
