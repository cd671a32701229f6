/*
 * Makes ActivityComponent instances that share the singleton and retained components this builder
 * holds.
 */
package di;

/**
 * Pairs the singleton and retained components. ActivityRetainedComponent.activityComponentBuilder()
 * builds a new instance on each call.
 */
public final
class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(android.app.Activity activity) {
        // The activity is checked for null but not kept, so the built component does not depend on
        // which activity was passed.
        dagger.internal.Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call makes a new ActivityComponent with the same two parents.
        return new ActivityComponent(singletonComponent, activityRetainedComponent);
    }
}
