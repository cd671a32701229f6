/*
 * Typed holder for a toolbar layout's ConstraintLayout root, its two image buttons and its title.
 * bind takes a view that already exists, such as the toolbar inside the result layout, and looks
 * up the three children by id. If one is missing, it throws with that child's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView btn;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final StrokeTextView tvToolbar;

    public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
            @NonNull ImageView btnBack, @NonNull StrokeTextView tvToolbar) {
        this.root = rootView;
        this.btn = btn;
        this.btnBack = btnBack;
        this.tvToolbar = tvToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that failed.
        int id;
        // Breaking out skips the constructor. For example, if btn is found and btnBack is not, id
        // is R.id.btnBack when the exception is built.
        missingId: {
            id = R.id.btn;
            ImageView btn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn);
            if (btn == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnBack);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tvToolbar;
            StrokeTextView tvToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvToolbar);
            if (tvToolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ToolbarBinding((ConstraintLayout) rootView, btn, btnBack, tvToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
