/*
 * One-method interface through which an EmSuccessActivity gets injected.
 */
package success;

import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;

public interface SuccessInjector {
    void injectSuccessActivity(EmSuccessActivity activity);
}
