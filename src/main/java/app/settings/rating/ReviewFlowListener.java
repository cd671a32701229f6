package app.settings.rating;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion of the review request: manager is the ReviewManager, host the Activity that launches
 * the review flow.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final Object host;
    public final Object manager;

    public ReviewFlowListener(Object manager, Object host) {
        this.manager = manager;
        this.host = host;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager manager = (ReviewManager) this.manager;
        Context context = (Context) this.host;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is dropped silently, so no review prompt is shown.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // The host must be an Activity here; any other Context fails this cast.
            Activity activity = (Activity) context;
            Intrinsics.checkNotNull(activity);
            Task launchTask = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchTask, "manager.launchReviewFlow\u2026Activity?)!!, reviewInfo)");
            launchTask.addOnCompleteListener(it -> { });
        }
    }
}
