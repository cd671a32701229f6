package di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Carries both components for building view models. ActivityComponent.getHiltInternalFactoryFactory
 * passes a new instance to InternalFactoryFactory on every call.
 */
public final class ViewModelProviderFactory implements ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelProviderFactory(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelProviderFactory savedStateHandle(SavedStateHandle handle) {
        dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelProviderFactory viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelMapBuilder build() {
        return new ViewModelMapBuilder(singletonComponent, activityRetainedComponent);
    }
}
