/*
 * ContentObserver with no Handler that forwards each change notification to its zzhf by calling
 * zzf, ignoring the selfChange flag.
 */
package app.analytics.runtime;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzhf;

public final class ConfigChangeObserver extends ContentObserver {
   public final zzhf service;

   public ConfigChangeObserver(zzhf service) {
      super((Handler)null);
      this.service = service;
   }

   @Override
   public final void onChange(boolean selfChange) {
      this.service.zzf();
   }
}
