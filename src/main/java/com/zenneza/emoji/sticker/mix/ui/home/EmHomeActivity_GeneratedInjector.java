/*
 * Declares the one method that sets an EmHomeActivity's injected members.
 */
package com.zenneza.emoji.sticker.mix.ui.home;

public interface EmHomeActivity_GeneratedInjector {
  void injectEmHomeActivity(EmHomeActivity activity);
}
