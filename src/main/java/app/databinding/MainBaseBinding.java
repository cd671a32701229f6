/*
 * Base binding for the main screen. It holds the banner, a toolbar sub-binding, an animated
 * progress view, two RecyclerViews, emoji images, stroke texts and a loading layout. The subclass
 * supplies every view and the base only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

public abstract class MainBaseBinding extends ViewDataBinding {
    public final View bannerView;
    /**
     * The toolbar include's own binding, or null when the subclass found no toolbar view.
     */
    public final ToolbarBinding toolbar;
    public final LottieAnimationView progress;
    public final RecyclerView contentList;
    public final RecyclerView typeList;
    public final ImageView firstEmojiImage;
    public final ImageView secondEmojiImage;
    public final ImageView addImage;

    public final StrokeTextView tv1;
    public final StrokeTextView tv2;
    public final RelativeLayout vLoading;

    /**
     * Arguments come in a different order from the field declarations, so callers must match this
     * parameter order, not the field order.
     */
    public MainBaseBinding(Object _bindingComponent, View _root, ImageView firstEmojiImage, ImageView secondEmojiImage, View bannerView,
                              LottieAnimationView progress, RecyclerView contentList, RecyclerView typeList, ImageView addImage,
                              ToolbarBinding toolbar, StrokeTextView tv1, StrokeTextView tv2, RelativeLayout vLoading) {
        // 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);

        this.firstEmojiImage = firstEmojiImage;
        this.secondEmojiImage = secondEmojiImage;
        this.bannerView = bannerView;
        this.progress = progress;
        this.contentList = contentList;
        this.typeList = typeList;
        this.addImage = addImage;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.vLoading = vLoading;
    }
}
