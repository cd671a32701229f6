/*
 * Uncaught-exception handler that passes the throwable to zzbus.zze and then to the previously
 * installed handler, if there is one. A failing reporter is logged through zzcbn.zzg. Only if that
 * logging also throws is the delegate called at once and the logging error rethrown.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzcbn;

public final class ReportingExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler delegate;

    public final zzbus reporter;

    public ReportingExceptionHandler(zzbus reporter, Thread.UncaughtExceptionHandler handler) {
        this.reporter = reporter;
        this.delegate = handler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable t) {
        try {
            reporter.zze(thread, t);
        } catch (Throwable reportFailure) {
            try {
                // The reporter itself failed
                zzcbn.zzg("AdMob exception reporter failed reporting the exception.");
            } catch (Throwable logFailure) {
                // The delegate is called before the rethrow, so on this path too the original
                // exception reaches it exactly once.
                if (delegate != null) {
                    delegate.uncaughtException(thread, t);
                }
                throw logFailure;
            }
        }
        // Hand the exception on to the previous handler
        if (delegate != null) {
            delegate.uncaughtException(thread, t);
        }
    }
}
