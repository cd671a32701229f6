/*
 * Task whose run calls resetAnalyticsData on the client's g reference with the inherited
 * timestamp; checkNotNull throws NullPointerException when g is null.
 */
package app.analytics.runtime;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

public final class ResetAnalyticsDataTask extends AnalyticsTask {
   public final zzef client;

   @Override
   public final void run() {
      Preconditions.checkNotNull(this.client.g).resetAnalyticsData(super.timestamp);
   }

   public ResetAnalyticsDataTask(zzef client) {
      super(client, true);
      this.client = client;
   }
}
