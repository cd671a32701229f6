/*
 * Holds typed references to the selection screen's two option buttons, their labels and
 * selected-state images, a next button, a frame layout and a StrokeTextView header. There is no
 * inflate method here. SelectionBindingImpl maps the views and passes them in, and its argument
 * order must match these constructor parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

/**
 * Holds the selection screen views. The super call passes 0, so no fields are observed.
 */
public abstract class SelectionBinding extends ViewDataBinding {
    public final ConstraintLayout btnCreateEmoji;
    public final ConstraintLayout btnEmojiMixer;
    public final TextView btnNext;
    public final ImageView imgSelected;
    public final ImageView imgSelected2;
    public final FrameLayout layoutFrame;
    public final StrokeTextView tvHeader;
    public final TextView tvSelection1;
    public final TextView tvSelection2;

    /**
     * Each argument is stored as given with no null check, so a view the mapping did not find
     * leaves its field null.
     */
    public SelectionBinding(Object _bindingComponent, View _root, ConstraintLayout btnCreateEmoji, ConstraintLayout btnEmojiMixer, TextView btnNext, ImageView imgSelected, ImageView imgSelected2, FrameLayout layoutFrame, StrokeTextView tvHeader, TextView tvSelection1, TextView tvSelection2) {
        super(_bindingComponent, _root, 0);
        this.btnCreateEmoji = btnCreateEmoji;
        this.btnEmojiMixer = btnEmojiMixer;
        this.btnNext = btnNext;
        this.imgSelected = imgSelected;
        this.imgSelected2 = imgSelected2;
        this.layoutFrame = layoutFrame;
        this.tvHeader = tvHeader;
        this.tvSelection1 = tvSelection1;
        this.tvSelection2 = tvSelection2;
    }
}
