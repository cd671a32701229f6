package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

/**
 * Holds the home screen views. The super call passes 0, so no fields are observed.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public final ConstraintLayout btnCreateEmoji;
    public final ConstraintLayout btnEmojiMixer;
    public final TextView btnNext;
    public final ImageView imgSelected;
    public final ImageView imgSelected2;
    /**
     * This frame comes from slot 1, which is picked up by tag and has no id.
     */
    public final FrameLayout layoutFrame;
    /**
     * This is a custom text view from the app's own package.
     */
    public final StrokeTextView tvHeader;
    /**
     * The suffixes 1 and 2 pair each selection text with its button and image.
     */
    public final TextView tvSelection1;
    public final TextView tvSelection2;

    public HomeBinding(Object _bindingComponent, View _root, ConstraintLayout btnCreateEmoji2, ConstraintLayout btnEmojiMixer2, TextView btnNext2, ImageView imgSelected3, ImageView imgSelected22, FrameLayout layoutFrame2, StrokeTextView tvHeader2, TextView tvSelection12, TextView tvSelection22) {
        super(_bindingComponent, _root, 0);
        this.btnCreateEmoji = btnCreateEmoji2;
        this.btnEmojiMixer = btnEmojiMixer2;
        this.btnNext = btnNext2;
        this.imgSelected = imgSelected3;
        this.imgSelected2 = imgSelected22;
        this.layoutFrame = layoutFrame2;
        this.tvHeader = tvHeader2;
        this.tvSelection1 = tvSelection12;
        this.tvSelection2 = tvSelection22;
    }
}
