/*
 * One-method interface for injecting an EmSelectionActivity; BaseSelectionBindingActivity casts
 * the component to it.
 */
package selection;

import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;

public interface SelectionInjector {
    void injectSelectionActivity(EmSelectionActivity activity);
}
