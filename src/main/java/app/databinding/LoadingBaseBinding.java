/*
 * Base binding for the loading dialog layout, with no view fields; it only inflates
 * em_dialog_loading.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public LoadingBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * Always inflates without a parent and without attaching, so the caller must add the returned
     * view itself.
     */
    public static LoadingBaseBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.em_dialog_loading, null, false, null);
    }
}
