package appcontext;

import android.content.Context;

/**
 * Holds the application context for the singleton component's providers.
 */
public final class ContextModule {
    public final Context applicationContext;

    /**
     * Stores the context as given, without calling getApplicationContext on it.
     */
    public ContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
