/*
 * Injects DrawView's sharedPref from the singleton component's shared provider.
 * ViewComponentBuilder.build creates one of these per call.
 */
package di;

import com.zenneza.emoji.sticker.mix.custom.draw_view.DrawView;

public final class DrawViewInjector extends ViewComponentBase {
    public DrawViewInjector(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    public final SingletonComponent singletonComponent;

    @Override
    public final void injectDrawView(DrawView in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }
}
