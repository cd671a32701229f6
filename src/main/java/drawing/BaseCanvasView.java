/*
 * Gives DrawView a Hilt view component and injects it while the view is being constructed.
 * componentManager is created on first use and serves generatedComponent; inject asks that
 * component for the DrawViewInjection entry point and hands it this view.
 */
package drawing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenneza.emoji.sticker.mix.custom.draw_view.DrawView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of DrawView: injects it in the constructor, before DrawView's own constructor body
 * reads its preferences.
 */
public abstract class BaseCanvasView extends View implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag keeps a later call to inject from injecting the same view twice.
        if (!injected) {
            injected = true;
            ((DrawViewInjection) generatedComponent()).injectDrawView((DrawView) this);
        }
    }
}
