/*
 * Click handler for the rating dialog that reads the star rating truncated to an int. At 4 or 5 it
 * passes the rated_successfully message to activity.notify, stores SHAREDPREF_RATE_SUCCESSFULLY,
 * hides the activity's btnRate and requests a Play review flow, which ReviewFlowListener handles.
 * At 1 to 3 it only passes the same message. At 0 it shows the_rating_must_be_selected and leaves
 * the dialog open; on every other path the dialog is dismissed.
 */
package app.settings.rating;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.RateDialogBinding;

public final class RateDialogClickListener implements View.OnClickListener {
    public final RateDialogBinding binding;
    public final EmSettingsActivity activity;
    public final Dialog dialog;

    public RateDialogClickListener(RateDialogBinding binding, EmSettingsActivity activity, Dialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RateDialogBinding binding = this.binding;
        EmSettingsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // These Kotlin null checks on the captured values throw before any message or preference
        // change.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        String message;
        SharedPreferencesManager sharedPref;
        ConstraintLayout btnRate;
        // getRating returns a float and the cast truncates it, so 3.5 stars counts as 3 and takes
        // the else branch.
        if ((int) binding.ratingBar.getRating() > 3) {
            message = activity.getString(R.string.rated_successfully);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.rated_successfully)");
            activity.notify(message);
            // sharedPref is a late-initialized property; reading it before injection throws
            // UninitializedPropertyAccessException instead of returning null.
            sharedPref = activity.sharedPref;
            if (sharedPref == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }

            // Only high ratings store this flag and hide btnRate.
            sharedPref.putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", true);
            btnRate = activity.getBinding().btnRate;
            Intrinsics.checkNotNullExpressionValue(btnRate, "binding.btnRate");
            ViewExtensionsKt.hide(btnRate);
            Context applicationContext = activity.getApplicationContext();
            // Falls back to the activity itself when getApplicationContext returns null.
            Context context = applicationContext == null ? activity : applicationContext;
            ReviewManager manager = ReviewManagerFactory.create(context);
            Task task = manager.requestReviewFlow();
            Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
            // ReviewFlowListener gets the activity as its host and launches the flow only if the
            // request succeeds; the dialog is dismissed below without waiting for it.
            task.addOnCompleteListener(new ReviewFlowListener(manager, activity));
        } else {
            boolean inRange;
            int rating = (int) binding.ratingBar.getRating();
            // Ratings above 3 were handled above, so only a value below 1 fails here: an empty
            // bar, or 0.5 stars truncated to 0.
            inRange = rating >= 1 && rating < 4;
            if (!inRange) {
                message = activity.getString(R.string.the_rating_must_be_selected);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.the_rating_must_be_selected)");
                activity.notify(message);
                // Returning here skips dismiss, so the user can pick a rating and press again.
                return;
            }

            // Low ratings get the same message but no stored flag and no review request.
            message = activity.getString(R.string.rated_successfully);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.rated_successfully)");
            activity.notify(message);
        }

        dialog.dismiss();
    }

}
