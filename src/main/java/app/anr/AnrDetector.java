package app.anr;

import android.app.ActivityManager;
import android.os.Looper;

import androidx.activity.o_2;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

/**
 * Detects Application Not Responding (ANR) states of this process.
 *
 * When this process is reported as not responding and the main thread's stack trace differs
 * from the last one reported, a report is created for it.
 */
public final class AnrDetector {
    /**
     * Fixed at class load; only error reports from this process's uid are considered.
     */
    public static final int uid;

    public static final ScheduledExecutorService executor;

    /**
     * Holds the last reported main-thread trace so the same hang is not reported twice.
     */
    public static String lastReport = "";

    public static final n5.d_2 reportQueue;

    /**
     * Checks the [ActivityManager] for processes in the not-responding state.
     */
    public static final void checkAnr(ActivityManager manager) {
        // Returns at once when y5.a_2.b reports this class disabled.
        if (y5.a_2.b(AnrDetector.class)) {
            return;
        }

        try {
            // May return null when no process is in an error state, so it is checked before
            // iterating.
            List<ActivityManager.ProcessErrorStateInfo> processes = manager.getProcessesInErrorState();
            if (processes != null) {
                for (ActivityManager.ProcessErrorStateInfo info : processes) {
                    // 2 is the not-responding condition
                    if (info.condition == 2 && info.uid == uid) {
                        Thread thread = Looper.getMainLooper().getThread();
                        // The main thread's stack, taken at check time, is what identifies the
                        // hang.
                        StackTraceElement[] stackTrace = thread.getStackTrace();
                        JSONArray array = new JSONArray();
                        for (StackTraceElement element : stackTrace) {
                            array.put(element.toString());
                        }
                        String trace = array.toString();
                        // Reports only a trace different from the last one and only if o_2.A
                        // accepts the thread.
                        if (!gd.h_2.a(trace, lastReport) && o_2.A(thread)) {
                            // Stored before the report is built, so a failure there still
                            // suppresses repeats.
                            lastReport = trace;
                            new v5.b_2(info.shortMsg, trace).c();
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure, including from the activity manager, is passed to y5.a_2 and never
            // escapes.
            y5.a_2.a(AnrDetector.class, t);
        }
    }

    static {
        AnrDetector localAnrDetector = new AnrDetector();
        uid = android.os.Process.myUid();
        ScheduledExecutorService localScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        executor = localScheduledExecutorService;
        lastReport = "";
        reportQueue = new n5.d_2(2);
    }
}
