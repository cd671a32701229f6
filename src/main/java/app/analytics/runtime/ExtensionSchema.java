/*
 * Declares three abstract per-message operations on extensions, implemented by subclasses such as
 * LiteExtensionSchema.
 */
package app.analytics.runtime;

import com.google.android.gms.internal.measurement.zzlm;

public abstract class ExtensionSchema {
   public abstract ExtensionDescriptor findExtension(Object message);

   public abstract boolean hasExtensions(zzlm message);

   public abstract void markImmutable(Object message);
}
