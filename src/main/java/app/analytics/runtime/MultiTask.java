/*
 * One task class for several single-call requests, chosen by taskType. run makes the matching call
 * on the client's g reference, casting argument to the type that call needs, and cleanup does
 * extra work only for type 1. The first constructor serves types 0 to 2; the second fixes type 3
 * for an activity.
 */
package app.analytics.runtime;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

public final class MultiTask extends AnalyticsTask {
   // selects which service call run() makes
   public final int taskType;
   /**
    * A zzef from the first constructor or an AppMeasurementHost from the second; run casts it to
    * match.
    */
   public final Object owner;
   /**
    * A String, zzbz or IOnEventListener for types 0 to 2, and an Activity for type 3.
    */
   public final Object argument;

   public MultiTask(zzef client, Object argument, int taskType) {
      super(client, true);
      this.taskType = taskType;
      this.owner = client;
      this.argument = argument;
   }

   @Override
   public final void cleanup() {
      switch(this.taskType) {
      case 0:
         return;
      // Type 1 clears its zzbz by calling zze(null); the other types need nothing.
      case 1:
         ((zzbz)this.argument).zze(null);
         return;
      case 2:
         return;
      default:
      }
   }

   @Override
   public final void run() {
      switch(this.taskType) {
      case 0:
         Preconditions.checkNotNull(((zzef)this.owner).g).endAdUnitExposure((String)this.argument, super.elapsedRealtime);
         return;
      case 1:
         Preconditions.checkNotNull(((zzef)this.owner).g).getSessionId((zzbz)this.argument);
         return;
      case 2:
         Preconditions.checkNotNull(((zzef)this.owner).g).unregisterOnMeasurementEventListener((IOnEventListener)this.argument);
         return;
      default:
         // Any type outside 0 to 2 casts owner to AppMeasurementHost, so such types must come from
         // the second constructor; a zzef owner would throw ClassCastException here.
         Preconditions.checkNotNull(((AppMeasurementHost)this.owner).client.g).onActivityResumed(ObjectWrapper.wrap((Activity)this.argument), super.elapsedRealtime);
      }
   }

   public MultiTask(AppMeasurementHost host, Activity activity) {
      super(host.client, true);
      this.taskType = 3;
      this.owner = host;
      this.argument = activity;
   }
}
