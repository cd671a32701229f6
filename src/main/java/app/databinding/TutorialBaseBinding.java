/*
 * Base binding for the tutorial item layout, inflating em_item_tutorial through the data binding
 * library. It holds an image, two texts and a Tutorial value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.model.Tutorial;

import com.zenneza.emoji.sticker.mix.R;

public abstract class TutorialBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;
    public final ImageView imageView;
    public final TextView contentText;
    public final TextView titleText;

    /**
     * Not assigned in this class; how it is filled is left to setTutorial in subclasses.
     */
    public Tutorial tutorial;

    static {
        INIT_MARKER = 0;
    }

    public TutorialBaseBinding(Object _bindingComponent, View _root,
                              ImageView imageView, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, 0);

        this.imageView = imageView;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * Each concrete subclass decides how a Tutorial reaches the views.
     */
    public abstract void setTutorial(Tutorial tutorial);

    public static TutorialBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; no binding component is
        // passed.
        return inflateInternal(inflater, R.layout.em_item_tutorial, root, attachToRoot, null);
    }
}
