/*
 * Declares injection of dependencies into an EmCreationDetailActivity instance.
 */
package app.creation.detail;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;

public interface CreationDetailInjector {
    void inject(EmCreationDetailActivity activity);
}
