/*
 * Task that connects the client and then calls initialize on the result with app and environment
 * details. run first decides whether the caller's appId and origin are forwarded, then stores the
 * result of client.zzf(context, true) in client.g and stops if it is null. Next it builds a zzcl
 * from the dynamite module versions and the init Bundle and passes it to initialize with the
 * wrapped context and the inherited timestamp. Any exception is passed to client.a instead of
 * leaving run.
 */
package app.analytics.runtime;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzfj;

public final class InitializeMeasurementTask extends AnalyticsTask {
   public final String appId;
   public final Context context;
   public final zzef client;
   public final Bundle initParams;
   public final String origin;

   @Override
   public final void run() {
      try {
         zzef measurementClient = this.client;
         String appIdValue = this.appId;
         String originValue = this.origin;
         measurementClient.getClass();
         String selectedAppId;
         String selectedOrigin;
         String clientTag;
         // appId, origin and the client's a value are forwarded only when both strings are
         // non-null and zzS returns false; otherwise all three are sent as null.
         if (originValue != null && appIdValue != null && !measurementClient.zzS()) {
            selectedOrigin = this.origin;
            selectedAppId = this.appId;
            clientTag = this.client.a;
         } else {
            clientTag = null;
            selectedAppId = null;
            selectedOrigin = null;
         }

         // A null context throws NullPointerException before any connection attempt; the catch
         // below receives it.
         Preconditions.checkNotNull(this.context);
         zzef connectingClient = this.client;
         connectingClient.g = connectingClient.zzf(this.context, true);
         // A null result logs a warning and returns without initializing and without calling
         // client.a.
         if (this.client.g == null) {
            Log.w(this.client.a, "Failed to connect to measurement client.");
            return;
         }

         int localVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
         int remoteVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
         // The larger of the local and remote module versions is sent, together with whether the
         // local one is newer.
         int maxVersion = Math.max(localVersion, remoteVersion);
         zzcl initParameters = new zzcl(74029L, maxVersion, remoteVersion < localVersion, clientTag, selectedAppId, selectedOrigin, this.initParams, zzfj.zza(this.context));
         Preconditions.checkNotNull(this.client.g).initialize(ObjectWrapper.wrap(this.context), initParameters, super.timestamp);
      } catch (Exception exception) {
         // Catches any exception, including those from checkNotNull, and hands it to client.a with
         // true and false.
         this.client.a(exception, true, false);
      }
   }

   /**
    * Passes true to AnalyticsTask and also keeps its own reference to the client.
    */
   public InitializeMeasurementTask(zzef client, String appId, String origin, Context context, Bundle initParams) {
      super(client, true);
      this.client = client;
      this.appId = appId;
      this.origin = origin;
      this.context = context;
      this.initParams = initParams;
   }
}
