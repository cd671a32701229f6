package app.settings.rating;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.Map;

import m5.h_2;

import m9.g_2;

import q6.s_2;

import x6.p;

/**
 * One class serves several unrelated callbacks. The meaning of first and second depends on which
 * constructor and which callback is used, and each method casts them to the types it expects.
 */
public final class ReviewFlowListener implements OnCompleteListener, h_2.a_2, p.a_2, Continuation, OnPaidEventListener {
    public final Object second;
    public final Object first;

    public ReviewFlowListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void b(File file) {
        n5.e.b_2 slave = (n5.e.b_2) this.first;
        n5.b_2 payload = (n5.b_2) this.second;
        gd.h_2.f(slave, "$slave");
        gd.h_2.f(file, "file");
        // The payload and file are stored before the callback runs, so the callback can read both.
        slave.g = payload;
        slave.f = file;
        Runnable callback = slave.h;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        Context context = (Context) this.second;
        String adUnitId = (String) this.first;
        Log.d("Admob",
                android.support.v4.media.b_2.a("OnPaidEvent getInterstitalAds:").append(value.getValueMicros())
                .toString());
        // The micros value is logged first, then passed on with the ad unit id.
        androidx.databinding.a_2.K(context, value, adUnitId, 3);
    }

    public ReviewFlowListener(Context context, String adUnitId) {
        this.second = context;
        this.first = adUnitId;
    }

    @Override
    public final Object apply(Object o) {
        p store = (p) this.first;
        s_2 eventContext = (s_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) o;
        store.getClass();
        // A null context id means the context has no stored row, so the answer is false without
        // running the query.
        Long contextId = p.s(database, eventContext);
        return contextId == null ? Boolean.FALSE
                : (Boolean) p.C(store.r()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                new o1.a_2(6));
    }

    @Override
    public final void onComplete(Task task) {
        m9.c_2 manager = (m9.c_2) this.first;
        Context context = (Context) this.second;
        gd.h_2.f(manager, "$manager");
        gd.h_2.f(task, "task");
        // A failed request is dropped silently, so no review prompt is shown.
        if (task.isSuccessful()) {
            m9.b_2 reviewInfo = (m9.b_2) task.getResult();
            // The second argument must be an Activity here; any other Context fails this cast.
            Activity activity = (Activity) context;
            gd.h_2.c(activity);
            Task launchTask = ((g_2) manager).a(activity, reviewInfo);
            gd.h_2.e(launchTask, "manager.launchReviewFlow\u2026Activity?)!!, reviewInfo)");
            launchTask.addOnCompleteListener(new o1.a_2(1));
        }
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 handler = (com.google.firebase.remoteconfig.internal.b_2) this.first;
        Map headers = (Map) this.second;
        // The 0L is passed as the first argument on every call.
        return handler.b(0L, task, headers);
    }
}
