/*
 * Immutable value pairing an Android Context with an optional zzii, with equals, hashCode and
 * toString written out. equals accepts any FlagsContextBase, comparing contexts with equals and
 * the zzii values null-safely through the base-class getters, so this class can equal other
 * subclasses that report the same pair.
 */
package app.analytics.runtime;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzii;

public final class FlagsContext extends FlagsContextBase {
   public final Context context;
   /**
    * May be null; equals, hashCode and toString each handle that case.
    */
   public final zzii hermeticFileOverrides;

   public FlagsContext(Context context, zzii hermeticFileOverrides) {
      this.context = context;
      this.hermeticFileOverrides = hermeticFileOverrides;
   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Override
   public final zzii getHermeticFileOverrides() {
      return this.hermeticFileOverrides;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Reads the other object only through its getters, so a different FlagsContextBase
         // implementation can compare equal.
         if (other instanceof FlagsContextBase) {
            FlagsContextBase otherContext = (FlagsContextBase)other;
            if (this.context.equals(otherContext.getContext())) {
               zzii overrides = this.hermeticFileOverrides;
               zzii otherOverrides = otherContext.getHermeticFileOverrides();
               // Two null values match; a null never equals a non-null one.
               if (overrides == null) {
                  if (otherOverrides == null) {
                     return true;
                  }
               } else if (overrides.equals(otherOverrides)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int contextHash = (this.context.hashCode() ^ 1000003) * 1000003;
      zzii overrides = this.hermeticFileOverrides;
      int overridesHash;
      // A null zzii contributes 0, so the result then rests on the context hash alone.
      if (overrides == null) {
         overridesHash = 0;
      } else {
         overridesHash = overrides.hashCode();
      }

      return contextHash ^ overridesHash;
   }

   @Override
   public final String toString() {
      String contextText = this.context.toString();
      String overridesText = String.valueOf(this.hermeticFileOverrides);
      // Presized from both texts plus the fixed labels so the builder does not need to grow.
      StringBuilder builder = new StringBuilder(contextText.length() + 47 + overridesText.length());
      builder.append("FlagsContext{context=");
      builder.append(contextText);
      builder.append(", hermeticFileOverrides=");
      builder.append(overridesText);
      builder.append("}");
      return builder.toString();
   }
}
