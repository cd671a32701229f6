/*
 * Sets EmCreateEmojiActivity's sharedPref field from a Provider. injectMembers asks the provider
 * on each call and assigns the result through the static injectSharedPref, which can also be
 * called directly with a ready instance.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmCreateEmojiActivity_MembersInjector implements MembersInjector<EmCreateEmojiActivity> {
  private final Provider<SharedPreferencesManager> sharedPrefProvider;

  public EmCreateEmojiActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<EmCreateEmojiActivity> create(
      Provider<SharedPreferencesManager> sharedPrefProvider) {
    return new EmCreateEmojiActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(EmCreateEmojiActivity instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(EmCreateEmojiActivity instance,
      SharedPreferencesManager sharedPref) {
    // Writes the field directly, so sharedPref must not be private, and it holds no value until
    // this runs.
    instance.sharedPref = sharedPref;
  }
}
