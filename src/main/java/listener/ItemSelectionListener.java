package listener;

import com.zenneza.emoji.sticker.mix.model.PackageModel;

/**
 * A tap on a package tile of PackageAdapter; the listener toggles the package's selection.
 */
public interface ItemSelectionListener {
    /**
     * Gets the tapped tile's own model instance.
     */
    void onSelect(PackageModel packageModel);
}
