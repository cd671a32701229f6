package com.zenneza.emoji.sticker.mix.ui.home;

import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;

import lc.a_2;

/**
 * Sets the sharedPref field on EmHomeActivity from the provider.
 */
public final class EmHomeActivity_MembersInjector implements a_2<EmHomeActivity> {
  private final uc.a_2<SharedPreferencesManager> sharedPrefProvider;

  public EmHomeActivity_MembersInjector(uc.a_2<SharedPreferencesManager> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static a_2<EmHomeActivity> create(
      uc.a_2<SharedPreferencesManager> sharedPrefProvider) {
    return new EmHomeActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(EmHomeActivity instance) {
    // The provider is read on each injection, so the provider decides whether the instance is
    // shared.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(EmHomeActivity instance,
      SharedPreferencesManager sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
