/*
 * Performs the activity's dependency injection the first time a context becomes available;
 * InjectableActivity registers it in its constructor.
 */
package app.creation.detail;

import android.content.Context;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public ContextListener(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity host = this.host;
        // The injected flag limits injection to once per activity even if this fires again; the
        // host must be an EmCreationDetailActivity or the cast below throws.
        if (host.injected) {
            return;
        }
        host.injected = true;
        ((CreationDetailInjector) host.generatedComponent()).inject((EmCreationDetailActivity) host);
    }
}
