package app.settings.rating;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion of the review request: first is the ReviewManager, second the Activity that launches
 * the review flow.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final Object second;
    public final Object first;

    public ReviewFlowListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager manager = (ReviewManager) this.first;
        Context context = (Context) this.second;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is dropped silently, so no review prompt is shown.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // The second argument must be an Activity here; any other Context fails this cast.
            Activity activity = (Activity) context;
            Intrinsics.checkNotNull(activity);
            Task launchTask = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchTask, "manager.launchReviewFlow\u2026Activity?)!!, reviewInfo)");
            launchTask.addOnCompleteListener(it -> { });
        }
    }
}
