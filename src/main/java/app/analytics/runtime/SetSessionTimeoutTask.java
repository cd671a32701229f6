/*
 * Task that stores a session timeout and, when run, passes it to setSessionTimeoutDuration on the
 * client's g reference; checkNotNull throws NullPointerException if g is null.
 */
package app.analytics.runtime;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

public final class SetSessionTimeoutTask extends AnalyticsTask {
   public final zzef client;
   public final long timeoutDuration;

   @Override
   public final void run() {
      Preconditions.checkNotNull(this.client.g).setSessionTimeoutDuration(this.timeoutDuration);
   }

   /**
    * Passes true to AnalyticsTask and keeps the client for run.
    */
   public SetSessionTimeoutTask(zzef client, long timeoutDuration) {
      super(client, true);
      this.client = client;
      this.timeoutDuration = timeoutDuration;
   }
}
