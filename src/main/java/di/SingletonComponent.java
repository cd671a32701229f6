/*
 * App-wide component that builds the shared SharedPreferences, SharedPreferencesManager, Room
 * database, DAO and PackageRepository. Each provider wraps a SingletonProvider chosen by a numeric
 * id, memoized with DoubleCheck, so each object is built once on its first get and reused.
 * Dependencies are resolved lazily through this component's provider fields: 0 needs 1, and 2
 * needs 3, which needs 4. ComponentApplication creates one instance. The activity-level components
 * reach these objects through it.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenneza.emoji.sticker.mix.data.EmojiLocalDatabase;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;

import appcontext.ContextModule;
import androidx.room.Room;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.DoubleCheck;
import dao.EmojiDao;
import database.DatabaseModule;
import prefs.PrefsModule;
import javax.inject.Provider;
import repository.PackageRepository;

public final
class SingletonComponent extends SingletonComponentBase {

    public final SingletonComponent self = this;
    public final PrefsModule prefsModule;
    /**
     * Its applicationContext is read by ids 1 and 4.
     */
    public final ContextModule applicationContextHolder;
    /**
     * ComponentApplication passes null here.
     */
    public final Object lifecycleOwner;
    public final DatabaseModule databaseModule;

    public SingletonComponent(ContextModule applicationContextHolder, Object lifecycleOwner, DatabaseModule databaseModule, PrefsModule prefsModule) {
        this.prefsModule = prefsModule;
        this.applicationContextHolder = applicationContextHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.databaseModule = databaseModule;
        // DoubleCheck makes each provider build its object at most once per component. The order
        // here doesn't matter because no get() runs during construction.
        sharedPreferencesProvider = DoubleCheck.provider(new SingletonProvider<>(this,1));
        sharedPreferencesManagerProvider = DoubleCheck.provider(new SingletonProvider<>(this, 0));
        databaseProvider = DoubleCheck.provider(new SingletonProvider<>(this, 4));
        daoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 3));
        repositoryProvider = DoubleCheck.provider(new SingletonProvider<>(this, 2));
    }

    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    public Provider<EmojiLocalDatabase> databaseProvider;
    public Provider<EmojiDao> daoProvider;
    public Provider<PackageRepository> repositoryProvider;

    /**
     * There are no application fields to set. ComponentApplication.onCreate calls this at most
     * once.
     */
    @Override
    public void injectApplication() {

    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder tied to this component.
        return new ActivityRetainedComponentBuilder(this.self);
    }

    public static final class SingletonProvider<T> implements Provider<T> {
        public final int id;
        public final SingletonComponent singletonComponent;

        public SingletonProvider(SingletonComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // The id picks what to build. For example, sharedPreferencesManagerProvider.get()
            // reaches case 0, which calls sharedPreferencesProvider.get(). Case 1 then builds the
            // preferences, which the manager wraps, and the next manager get() returns the cached
            // one.
            switch (id) {
                case 0:
                    return (T) new SharedPreferencesManager(
                            singletonComponent.sharedPreferencesProvider.get());
                case 1:
                    // Null is turned into a NullPointerException here, so a provider never hands
                    // out a null context.
                    Context context = Contexts.getApplication(
                            singletonComponent.applicationContextHolder.applicationContext);
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Private preferences file named "data_user", opened from the application
                    // context.
                    return (T) context.getApplicationContext()
                            .getSharedPreferences("data_user", Context.MODE_PRIVATE);
                case 2:
                    // The first repository get() runs the whole chain: DAO, then database.
                    return (T) new PackageRepository(singletonComponent.daoProvider.get());
                case 3:
                    // Each DAO comes from the one memoized database, so the DAO and the repository
                    // share it.
                    EmojiLocalDatabase database = singletonComponent.databaseProvider.get();
                    EmojiDao dao = database.emojiDao();
                    if (dao == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) dao;
                case 4:
                    Context appContext = singletonComponent.applicationContextHolder.applicationContext;
                    if (appContext == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    Context applicationContext = appContext.getApplicationContext();
                    // The Room database is named "Local". Because it is memoized, only one
                    // instance exists per component.
                    return (T) Room.databaseBuilder(applicationContext, EmojiLocalDatabase.class, "Local").build();
            }
            // Reached only for ids outside 0 to 4. The constructor uses exactly those five.
            throw new AssertionError(id);
        }
    }
}
