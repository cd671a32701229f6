/*
 * Application base that creates the SingletonComponent through Hilt's ApplicationComponentManager
 * the first time generatedComponent is called. onCreate triggers that creation and runs
 * application injection once, before AdsApplication's own onCreate.
 */
package di;

import ads.AdsApplication;

import appcontext.ContextModule;
import database.DatabaseModule;
import prefs.PrefsModule;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentApplication extends AdsApplication implements GeneratedComponentManager<Object> {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            // The component gets a ContextModule holding this application, a null lifecycle owner
            // and new database and prefs modules.
            return new SingletonComponent(new ContextModule(ComponentApplication.this), null, new DatabaseModule(), new PrefsModule());
        }
    });

    public boolean injected = false;

    // Returns the application component held by the component manager.
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes a repeated onCreate skip injection, so injectApplication runs at most
        // once per instance.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication();
        }
        // Runs after injection, so AdsApplication.onCreate already sees an injected application.
        super.onCreate();
    }
}
