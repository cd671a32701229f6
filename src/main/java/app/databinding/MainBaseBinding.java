package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

/**
 * Holds the views of the main screen layout; subclasses map layout indexes to these parameters.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
    public final View bannerView;
    /**
     * Binding of the included toolbar layout; null when that layout is absent.
     */
    public final ToolbarBinding bannerContainer;
    public final LottieAnimationView progressView;
    public final RecyclerView contentList;
    public final RecyclerView typeList;
    public final ImageView firstEmojiImage;
    public final ImageView secondEmojiImage;
    public final ImageView addImage;

    public final StrokeTextView titleText;
    public final StrokeTextView subtitleText;
    public final RelativeLayout loadingLayout;

    /**
     * Parameter order differs from field order, so subclasses must pass views positionally in
     * exactly this order.
     */
    public MainBaseBinding(Object _bindingComponent, View _root, ImageView firstEmojiImage, ImageView secondEmojiImage, View bannerView,
                              LottieAnimationView progressView, RecyclerView contentList, RecyclerView typeList, ImageView addImage,
                              ToolbarBinding bannerContainer, StrokeTextView titleText, StrokeTextView subtitleText, RelativeLayout loadingLayout) {
        // Zero observable fields are declared, so no change listeners are registered.
        super(0, _root, _bindingComponent);

        this.firstEmojiImage = firstEmojiImage;
        this.secondEmojiImage = secondEmojiImage;
        this.bannerView = bannerView;
        this.progressView = progressView;
        this.contentList = contentList;
        this.typeList = typeList;
        this.addImage = addImage;
        this.bannerContainer = bannerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingLayout = loadingLayout;
    }
}
