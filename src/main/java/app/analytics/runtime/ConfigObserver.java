/*
 * ContentObserver with no Handler that answers each change notification by calling the static
 * zzib.zzd, ignoring selfChange.
 */
package app.analytics.runtime;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzib;

public final class ConfigObserver extends ContentObserver {
   public ConfigObserver() {
      super((Handler)null);
   }

   @Override
   public final void onChange(boolean selfChange) {
      zzib.zzd();
   }
}
