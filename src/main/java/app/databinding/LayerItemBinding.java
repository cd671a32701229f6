package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for one row of the layer list; LayerAdapter looks the views up and builds it.
 */
public final class LayerItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnEye;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvLayer;

    @NonNull
    public final TextView tvTextSticker;

    @NonNull
    public final View vLineV;

    /**
     * Views are stored as passed, with no lookup or null check, so the caller must supply every
     * one; getRoot returns rootView.
     */
    public LayerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEye,
            @NonNull ImageView img, @NonNull TextView tvLayer, @NonNull TextView tvTextSticker,
            @NonNull View vLineV) {
        this.rootView = rootView;
        this.btnEye = btnEye;
        this.img = img;
        this.tvLayer = tvLayer;
        this.tvTextSticker = tvTextSticker;
        this.vLineV = vLineV;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
