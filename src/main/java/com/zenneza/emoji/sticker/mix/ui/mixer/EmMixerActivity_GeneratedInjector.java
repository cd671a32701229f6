/*
 * Component hook that fills EmMixerActivity's injected fields; Hilt_EmMixerActivity.inject() calls
 * it.
 */
package com.zenneza.emoji.sticker.mix.ui.mixer;

public interface EmMixerActivity_GeneratedInjector {
  void injectEmMixerActivity(EmMixerActivity unsafeCast);
}
