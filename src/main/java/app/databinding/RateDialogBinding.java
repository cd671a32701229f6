/*
 * Holds the rate dialog's exit and rate buttons, its image, rating bar and two text views, and
 * inflates em_dialog_rate without a parent. RateDialogBindingImpl fills the fields through the
 * constructor after mapping the views by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import com.zenneza.emoji.sticker.mix.R;

public abstract class RateDialogBinding extends ViewDataBinding {
    /**
     * Zero observed fields, matching the 0 passed to the super constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final TextView btnExit;
    public final AppCompatButton btnRate;
    public final ImageView imgRate;
    public final ScaleRatingBar ratingBar;
    public final TextView tvRateTitle;
    public final TextView tvRateContent;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RateDialogBinding(Object _bindingComponent, View _root, TextView btnExit, AppCompatButton btnRate, ImageView imgRate, ScaleRatingBar ratingBar, TextView tvRateTitle, TextView tvRateContent) {
        super(_bindingComponent, _root, 0);
        this.btnExit = btnExit;
        this.btnRate = btnRate;
        this.imgRate = imgRate;
        this.ratingBar = ratingBar;
        this.tvRateTitle = tvRateTitle;
        this.tvRateContent = tvRateContent;
    }

    public static RateDialogBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach flag return the root attached to nothing, so the caller
        // must place it.
        return inflateInternal(inflater, R.layout.em_dialog_rate, null, false, null);
    }
}
