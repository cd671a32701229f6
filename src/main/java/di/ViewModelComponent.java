/*
 * Supplies Hilt's view model map with one entry keyed by the view model's class name. Its provider
 * makes a new EmojiLocalViewModel on every get() but passes each one the same memoized
 * PackageRepository from the singleton component.
 */
package di;

import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final
class ViewModelComponent extends ViewModelComponentBase {
    /**
     * Created once per component. It is not memoized, so each get() returns a new view model.
     */
    public EmojiLocalViewModelFactory factory;

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.factory = new EmojiLocalViewModelFactory<>(singletonComponent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a one-entry map.
        return Collections.singletonMap(
                "com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel", (Provider<ViewModel>) factory);
    }

    public static final class EmojiLocalViewModelFactory<T> implements Provider<T> {
        public final SingletonComponent singletonComponent;

        public EmojiLocalViewModelFactory(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final T get() {
            // The repository comes from the singleton's memoized provider, so every view model
            // shares one repository, DAO and database.
            return (T)
                    new EmojiLocalViewModel(singletonComponent.repositoryProvider.get());
        }
    }
}
