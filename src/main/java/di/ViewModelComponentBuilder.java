/*
 * Builds a ViewModelComponent for Hilt's view model factory from the singleton and retained
 * components.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Carries both components for building view models. ActivityComponent.getHiltInternalFactoryFactory
 * passes a new instance to InternalFactoryFactory on every call.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is checked for null and then dropped. build() uses only the two parent
        // components.
        dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // Like the handle, the lifecycle is only checked for null and not kept.
        dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each build makes a new component with its own factory, but they all reach the same
        // singleton objects.
        return new ViewModelComponent(singletonComponent, activityRetainedComponent);
    }
}
