/*
 * Base for EmHomeActivity that injects it with Dagger Hilt once the activity's context becomes
 * available. A component manager, created lazily under a lock, supplies the component. That
 * component is cast to EmHomeActivity_GeneratedInjector to set the activity's fields. The default
 * ViewModel factory is wrapped so that Hilt can supply view models.
 */
package com.zenneza.emoji.sticker.mix.ui.home;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_EmHomeActivity<VB extends ViewDataBinding> extends base.BaseActivity<VB> implements GeneratedComponentManager<Object> {
    /**
     * volatile plus the lock gives double-checked creation, so only one manager is built even if
     * several threads call componentManager() at once.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the fields are set only once, even if the context-available callback runs
     * again.
     */
    private boolean injected = false;

    public Hilt_EmHomeActivity() {
        // Registering in the constructor puts the listener in place before the framework announces
        // the context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_EmHomeActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call returns at once; the cast
            // below succeeds only when this object is an EmHomeActivity.
            this.injected = true;
            ((EmHomeActivity_GeneratedInjector)generatedComponent()).injectEmHomeActivity((EmHomeActivity)this);
        }
    }
}
