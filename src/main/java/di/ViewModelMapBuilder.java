package di;

import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;

import common.StaticUtils;
import provider.Provider;

public final
class ViewModelMapBuilder extends ViewModelComponentBase {
    public EmojiLocalViewModelFactory factory;

    public ViewModelMapBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.factory = new EmojiLocalViewModelFactory<>(singletonComponent);
    }

    @Override
    public final com.google.common.collect.h_2 getViewModelMap() {
        // Rejects a null factory before the map is built.
        StaticUtils.checkEntryNotNull(
                "com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel", factory);
        // Builds a one-entry map. The count 1 must match the number of key and value pairs in the
        // array.
        return com.google.common.collect.h_2.d(
                1,
                new Object[] {
                        "com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel", factory
                },
                null);
    }

    public static final class EmojiLocalViewModelFactory<T> implements Provider<T> {
        public final SingletonComponent singletonComponent;

        public EmojiLocalViewModelFactory(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        /**
         * Each call creates a new EmojiLocalViewModel, while the repository comes from the
         * singleton provider.
         */
        @Override
        public final T get() {
            return (T)
                    new EmojiLocalViewModel(singletonComponent.repositoryProvider.get());
        }
    }
}
