/*
 * Listener attached by HiltLanguageActivity that performs member injection once the activity's
 * context becomes available, using the generated component cast to LanguageInjector.
 */
package language.ui;

import android.content.Context;

import com.zenneza.emoji.sticker.mix.ui.language.EmLanguageActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LanguageContextListener implements OnContextAvailableListener {
    public final HiltLanguageActivity activity;

    public LanguageContextListener(HiltLanguageActivity activity) {
        this.activity = activity;
    }

    // injects the activity once, on the first available context
    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a later context event skips this step. The cast
            // requires the activity to be an EmLanguageActivity.
            activity.injected = true;
            ((LanguageInjector) activity.generatedComponent()).injectLanguageActivity((EmLanguageActivity) activity);
        }

    }
}
