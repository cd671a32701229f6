/*
 * Deferred task that logs the work spec's a field under the tracker's TAG, then passes the spec to
 * the tracker's scheduler through b.
 */
package work.scheduling;

import d2.h_2;

import m2.p;

public final class ScheduleWorkRunnable implements Runnable
{
    public final DelayedWorkTracker tracker;

    public final p workSpec;

    public ScheduleWorkRunnable(final DelayedWorkTracker tracker, final p workSpec)
    {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run()
    {
        h_2.c().a(DelayedWorkTracker.TAG, String.format("Scheduling work %s", this.workSpec.a));
        this.tracker.scheduler.b(this.workSpec);
    }
}
