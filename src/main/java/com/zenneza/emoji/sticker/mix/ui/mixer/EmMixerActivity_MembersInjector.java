/*
 * Fills EmMixerActivity's sharedPref field from a Provider. create wraps the provider, and each
 * injectMembers call takes a value from it and passes it to injectSharedPref, which assigns the
 * field directly.
 */
package com.zenneza.emoji.sticker.mix.ui.mixer;

import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmMixerActivity_MembersInjector implements MembersInjector<EmMixerActivity> {
  private final Provider<SharedPreferencesManager> sharedPrefProvider;

  public EmMixerActivity_MembersInjector(Provider<SharedPreferencesManager> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<EmMixerActivity> create(
      Provider<SharedPreferencesManager> sharedPrefProvider) {
    return new EmMixerActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(EmMixerActivity instance) {
    // get() is called on every injection, so whether activities share one manager depends on how
    // the provider is scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(EmMixerActivity instance,
      SharedPreferencesManager sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
