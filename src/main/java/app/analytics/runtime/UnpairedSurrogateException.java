/*
 * IllegalArgumentException thrown by Utf8 for a surrogate without its partner, naming the index
 * and length.
 */
package app.analytics.runtime;

public final class UnpairedSurrogateException extends IllegalArgumentException {
   public UnpairedSurrogateException(int index, int length) {
      super(androidx.fragment.app.c1_2.e("Unpaired surrogate at index ", index, " of ", length));
   }
}
