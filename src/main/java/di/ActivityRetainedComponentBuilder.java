package di;

/**
 * Holds only the singleton component. SingletonComponent.retainedComponentBuilder() creates a new one on every call.
 */
public final
class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ActivityRetainedComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each build gives a new retained component, all of them sharing this singleton component.
        return new ActivityRetainedComponent(singletonComponent);
    }
}
