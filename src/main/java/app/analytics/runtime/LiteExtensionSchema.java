/*
 * hasExtensions is true only for zzkc messages; the other two methods read the message's zza
 * field, so they need a zzkc argument and throw ClassCastException otherwise.
 */
package app.analytics.runtime;

import com.google.android.gms.internal.measurement.zzkc;
import com.google.android.gms.internal.measurement.zzlm;

public final class LiteExtensionSchema extends ExtensionSchema {
   @Override
   public final ExtensionDescriptor findExtension(Object message) {
      ExtensionDescriptor extensions = ((zzkc)message).zza;
      throw null;
   }

   @Override
   public final boolean hasExtensions(zzlm message) {
      return message instanceof zzkc;
   }

   @Override
   public final void markImmutable(Object message) {
      ExtensionDescriptor extensions = ((zzkc)message).zza;
      throw null;
   }
}
