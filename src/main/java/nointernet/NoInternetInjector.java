/*
 * One-method interface through which an EmNoInternetActivity gets injected.
 */
package nointernet;

import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity;

public interface NoInternetInjector {
    void injectNoInternetActivity(EmNoInternetActivity activity);
}
