/*
 * Abstract data-binding base for the home layout. It keeps the three action buttons, the settings
 * icon, the banner view, the container, the list and the header text as final fields. A subclass
 * maps these views and passes them in once, and the base observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

public abstract class HomeBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout btnCreateEmoji;

    @NonNull
    public final RelativeLayout btnEmojiMixer;

    @NonNull
    public final RelativeLayout btnMyCreation;

    @NonNull
    public final ImageView btnSetting;

    /**
     * Held as a plain View, so code that needs the included layout's own views must look them up
     * or cast.
     */
    @NonNull
    public final View includeBanner;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView rcv;

    /**
     * StrokeTextView comes from the app's custom package; the binding only holds the reference to
     * it.
     */
    @NonNull
    public final StrokeTextView tvHeader;

    public HomeBindingBase(Object _bindingComponent, View _root, @NonNull RelativeLayout btnCreateEmoji,
                              @NonNull RelativeLayout btnEmojiMixer, @NonNull RelativeLayout btnMyCreation,
                              @NonNull ImageView btnSetting, @NonNull View includeBanner,
                              @NonNull FrameLayout container, @NonNull RecyclerView rcv,
                              @NonNull StrokeTextView tvHeader) {
        super(_bindingComponent, _root, 0);
        this.btnCreateEmoji = btnCreateEmoji;
        this.btnEmojiMixer = btnEmojiMixer;
        this.btnMyCreation = btnMyCreation;
        this.btnSetting = btnSetting;
        this.includeBanner = includeBanner;
        this.container = container;
        this.rcv = rcv;
        this.tvHeader = tvHeader;
    }
}
