/*
 * One-method interface through which an EmTutorialActivity gets injected.
 */
package tutorial;

import com.zenneza.emoji.sticker.mix.ui.tutorial.EmTutorialActivity;

public interface TutorialInjector {
    void injectTutorialActivity(EmTutorialActivity activity);
}
