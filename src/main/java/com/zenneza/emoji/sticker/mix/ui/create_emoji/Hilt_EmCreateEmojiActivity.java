/*
 * Base for EmCreateEmojiActivity that wires Hilt injection into its lifecycle. The constructor
 * registers a context listener that calls inject, so fields are filled once a context is
 * available. inject builds the activity component lazily through componentManager and hands the
 * activity to EmCreateEmojiActivity_GeneratedInjector. The default ViewModel factory is wrapped so
 * Hilt can supply view models.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EmCreateEmojiActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * The volatile field and componentManagerLock give double-checked creation, so concurrent first
   * calls create only one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when inject is reached again, for example from the listener and from
   * a direct call.
   */
  private boolean injected = false;

  public Hilt_EmCreateEmojiActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((EmCreateEmojiActivity_GeneratedInjector) generatedComponent()).injectEmCreateEmojiActivity((EmCreateEmojiActivity) this);
    }
  }
}
