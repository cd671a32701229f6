/*
 * Forwards a Play services task completion to EmHomeActivity.onReviewFlowComplete, with the
 * context, loading flag and callback captured at construction.
 */
package com.zenneza.emoji.sticker.mix.ui.home;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import m9.c_2;
import m9.g_2;

public final class TaskCompleteListener implements OnCompleteListener {
    public final c_2 callback;
    public final Context context;
    public final boolean showLoading;

    public TaskCompleteListener(Context context, boolean showLoading, g_2 manager) {
        this.context = context;
        this.showLoading = showLoading;
        // The g_2 argument goes into a field typed c_2, so g_2 must be assignable to c_2.
        this.callback = manager;
    }

    @Override
    public final void onComplete(Task task) {
        EmHomeActivity.onReviewFlowComplete(this.context, this.showLoading, this.callback, task);
    }
}
