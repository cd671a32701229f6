/*
 * Each submitted task is wrapped so that its completion, whether normal or by exception, pulls the
 * next queued task. active is non-null while a task is handed to the delegate, so tasks start in
 * submission order and at most one runs at a time.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one after another on the delegate executor.
public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor delegate;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    public final synchronized void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.delegate.execute(this.active);
        }
    }

    @Override
    public final synchronized void execute(Runnable task) {
        this.tasks.offer(new Runnable() {
            @Override
            public final void run() {
                try {
                    task.run();
                } finally {
                    SerialExecutor.this.scheduleNext();
                }
            }
        });
        // A submit while a task is active only queues it; the running task's wrapper will start
        // it.
        if (this.active == null) {
            scheduleNext();
        }
    }
}
