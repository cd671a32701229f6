/*
 * Builds a DrawViewInjector for a view. Only the singleton component is kept from the constructor.
 * The view is checked for null and stored, but it is not passed to the injector.
 */
package di;

import android.view.View;

public final
class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {

    public View view;

    public final SingletonComponent singletonComponent;

    public ViewComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // Throws if the view is null, so build() is reached only after a non-null view, or with
        // view left unset.
        this.view = dagger.internal.Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public DrawViewInjector build() {
        // Each call makes a new injector, but they all share the singleton's memoized manager.
        return new DrawViewInjector(singletonComponent);
    }
}
