/*
 * Key that pairs an object reference with an int, where the reference matches only by identity,
 * never by equals.
 */
package app.analytics.runtime;

public final class IdentityIntPair {
   public final Object reference;
   public final int index;

   public IdentityIntPair(int index, Object reference) {
      this.reference = reference;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof IdentityIntPair)) {
         return false;
      } else {
         IdentityIntPair otherPair = (IdentityIntPair)other;
         // Two equal but distinct objects give different pairs.
         return this.reference == otherPair.reference && this.index == otherPair.index;
      }
   }

   @Override
   public final int hashCode() {
      // Example: identity hash 2 and index 3 give 2 * 65535 + 3 = 131073.
      return System.identityHashCode(this.reference) * '\uffff' + this.index;
   }
}
