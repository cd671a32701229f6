/*
 * Typed holder for a preview layout's root, its image and an inner container. It has no inflate or
 * bind method, so callers must find the three views themselves and pass them to the constructor,
 * which checks nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmojiPreviewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ConstraintLayout container;

    public EmojiPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull ConstraintLayout container) {
        this.root = rootView;
        this.img = img;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
