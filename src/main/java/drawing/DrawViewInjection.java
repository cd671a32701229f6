package drawing;

import com.zenneza.emoji.sticker.mix.custom.draw_view.DrawView;

/**
 * DrawView's injector entry point, implemented by di.DrawViewInjector.
 */
public interface DrawViewInjection {
    /**
     * Must run before DrawView reads its injected fields.
     */
    void injectDrawView(DrawView view);
}
