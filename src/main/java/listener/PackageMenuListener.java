package listener;

import android.widget.ImageView;

import com.zenneza.emoji.sticker.mix.model.PackageModel;

/**
 * A tap on a package row's more button; the anchor is the button the menu opens beside.
 */
public interface PackageMenuListener {
    void onMoreClick(PackageModel packageModel, ImageView anchor);
}
