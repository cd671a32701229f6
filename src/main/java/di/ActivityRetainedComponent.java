package di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final
class ActivityRetainedComponent extends ActivityRetainedComponentBase {

    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonComponent;

    public Provider<ActivityRetainedLifecycle> storeProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // StoreProvider creates a new RetainedLifecycleImpl on every get(). The memoizing wrapper
        // is what ties getActivityRetainedLifecycle() to the value that wrapper returns.
        this.storeProvider = DoubleCheck.provider(new StoreProvider<>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.storeProvider.get();
    }

    /**
     * A new ActivityComponentBuilder is built on each call.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    public static final class StoreProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
