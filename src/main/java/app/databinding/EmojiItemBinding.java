/*
 * Typed holder for an emoji item layout made of a ConstraintLayout root and one image. inflate
 * creates the layout, requires the img child, and throws with that child's resource name if it is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenneza.emoji.sticker.mix.R;

public final class EmojiItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView img;

    public EmojiItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
        this.root = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing parent lets the root get matching LayoutParams, while attachToRoot false leaves
        // adding the view to the caller.
        View root = inflater.inflate(R.layout.em_item_emoji, parent, false);
        int id;
        ImageView img = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.img);
        if (img == null) {
            id = R.id.img;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new EmojiItemBinding((ConstraintLayout) root, img);
    }
}
