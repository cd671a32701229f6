/*
 * Fills an EmHomeActivity's SharedPreferencesManager field from a provider when Dagger injects the
 * activity.
 */
package com.zenneza.emoji.sticker.mix.ui.home;

import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmHomeActivity_MembersInjector implements MembersInjector<EmHomeActivity> {
  private final Provider<SharedPreferencesManager> sharedPrefProvider;

  public EmHomeActivity_MembersInjector(Provider<SharedPreferencesManager> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<EmHomeActivity> create(
      Provider<SharedPreferencesManager> sharedPrefProvider) {
    return new EmHomeActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(EmHomeActivity instance) {
    // Calls get() on each injection; whether the same instance comes back depends on how the
    // provider is bound.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(EmHomeActivity instance,
      SharedPreferencesManager sharedPref) {
    // Writes the field directly, so sharedPref must not be private in EmHomeActivity.
    instance.sharedPref = sharedPref;
  }
}
