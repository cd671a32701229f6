package di;

import cache.Memoizer;
import lifecycle.DefaultRetainedScope;
import provider.Provider;
import scope.RetainedScope;

public final
class ActivityRetainedComponent extends ActivityRetainedComponentBase {

    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonComponent;

    public Provider<RetainedScope> storeProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // StoreProvider creates a new DefaultRetainedScope on every get(). The memoizing wrapper
        // is what ties a() to the value that wrapper returns.
        this.storeProvider = Memoizer.memoize(new StoreProvider<>());
    }

    @Override
    public final RetainedScope a() {
        return this.storeProvider.get();
    }

    /**
     * A new ComponentDeps is built on each call.
     */
    @Override
    public final ComponentDeps b() {
        return new ComponentDeps(singletonComponent, self);
    }

    public static final class StoreProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new DefaultRetainedScope();
        }
    }
}
