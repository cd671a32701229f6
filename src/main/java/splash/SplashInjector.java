/*
 * One-method interface for injecting an EmSplashActivity; GeneratedSplashActivity casts the
 * component to it.
 */
package splash;

import com.zenneza.emoji.sticker.mix.ui.splash.EmSplashActivity;

public interface SplashInjector {
    void injectSplashActivity(EmSplashActivity activity);
}
