/*
 * Holds a scheduler, a task executor and a map for pending runnables. ScheduleWorkRunnable reads
 * this class's scheduler and TAG.
 */
package work.scheduling;

import a3.d_2;

import d2.h_2;

import work.scheduling.c_2;

import java.util.HashMap;

public final class DelayedWorkTracker
{
    public static final String TAG = h_2.e("DelayedWorkTracker");

    public final c_2 scheduler;

    public final d_2 taskExecutor;

    /**
     * A raw map that starts empty.
     */
    public final HashMap runnables;

    public DelayedWorkTracker(final c_2 scheduler, final d_2 taskExecutor)
    {
        this.scheduler = scheduler;
        this.taskExecutor = taskExecutor;
        this.runnables = new HashMap<>();
    }
}
