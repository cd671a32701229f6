/*
 * Base class for work that runs once after a delay on the main looper. scheduleDelayed cancels any
 * pending post, records the schedule time and posts the shared DelayedTask. cancel removes that
 * post and resets the time to 0. All instances share one lazily created handler.
 */
package app.measurement;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzby;

import scheduling.DelayedTask;

public abstract class DelayedTaskScheduler {
    public final AppServices owner;
    /**
     * Set to 0 by cancel and set to the clock time when a post is made.
     */
    public volatile long lastRunMillis;
    public final DelayedTask postTask;
    public static volatile zzby handler;

    public DelayedTaskScheduler(AppServices services) {
        Preconditions.checkNotNull(services);
        this.owner = services;
        this.postTask = new DelayedTask(1, this, services);
    }

    public abstract void run();

    public final void cancel() {
        this.lastRunMillis = 0L;
        getHandler().removeCallbacks(this.postTask);
    }

    public final void scheduleDelayed(long delayMillis) {
        cancel();
        // A negative delay only cancels: nothing is posted and lastRunMillis stays 0.
        if (delayMillis >= 0) {
            this.lastRunMillis = this.owner.zzav().currentTimeMillis();
            // Handler.postDelayed returns false when the looper is exiting; the failure is logged
            // and lastRunMillis keeps the recorded time.
            if (!getHandler().postDelayed(this.postTask, delayMillis)) {
                this.owner.zzay().zzd().zzb("Failed to schedule delayed post. time", Long.valueOf(delayMillis));
            }
        }
    }

    /**
     * Creates the handler with double-checked locking on the class; the volatile static field
     * makes it visible to other threads.
     */
    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTaskScheduler.class) {
            if (handler == null) {
                handler = new zzby(this.owner.zzau().getMainLooper());
            }
        }
        return handler;
    }
}
