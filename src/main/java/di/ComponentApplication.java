package di;

import app.init.AppBase;

import com.zenneza.emoji.sticker.mix.ZenneZaApplication;

import generated.GeneratedComponentManager;

public abstract class ComponentApplication extends AppBase implements GeneratedComponentManager {

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e() {

    });

    /**
     * Guards so that injection runs at most once per instance.
     */
    public boolean injected = false;

    // Returns the application component held by the component manager.
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // Injection runs before super.onCreate(), so AppBase.onCreate already sees the
            // injected state.
            ApplicationInjector appComponent = (ApplicationInjector) generatedComponent();
            ZenneZaApplication application = (ZenneZaApplication) this;
            appComponent.injectApplication();
        }
        super.onCreate();
    }
}
