package di;

import builders.ViewModelComponentBuilder;

/**
 * Carries both components for building view models. ActivityComponent.getViewModelFactory passes a
 * new instance to InternalFactory on every call.
 */
public final class ViewModelProviderFactory implements ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelProviderFactory(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
