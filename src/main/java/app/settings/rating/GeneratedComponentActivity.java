/*
 * Abstract activity base that lazily builds one ActivityComponentManager per instance and triggers
 * injection once, through the InjectionTrigger registered in the constructor, when the context
 * becomes available. Its ViewModel factory is the superclass factory wrapped by Hilt's activity
 * factory.
 */
package app.settings.rating;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class GeneratedComponentActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {
    /**
     * volatile so the unlocked first null check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Set by InjectionTrigger before it injects, so a later context callback skips injection.
     */
    public boolean injected;

    public GeneratedComponentActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor, so injection runs as soon as the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new InjectionTrigger(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check under lock stops two threads from each creating
        // a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
