/*
 * Growable list of primitive doubles backed by an array whose first size slots hold the elements,
 * with boxing only at the List boundary in add, get, set and remove. Mutators call ensureMutable
 * from ProtoAbstractList before touching state, so a rejected call changes nothing. Lookups go
 * through checkIndex, which accepts only 0 to size-1, while add(int, Object) also accepts index ==
 * size as an append. zzd returns an independent copy with a chosen capacity.
 */
package app.analytics.runtime;

import com.google.android.gms.internal.measurement.zzkm;
import com.google.android.gms.internal.measurement.zzkn;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends ProtoAbstractList implements RandomAccess, MutableListMarker {
   /**
    * Slots at size and beyond are spare capacity and may still hold values from earlier removals.
    */
   public double[] elements;
   /**
    * Count of live elements, kept at most elements.length.
    */
   public int size;

   /**
    * Keeps the given array without copying, so the caller should not keep using it; size must not
    * exceed its length.
    */
   public DoubleArrayList(int size, double[] elements) {
      this.elements = elements;
      this.size = size;
   }

   public DoubleArrayList() {
      // Starts empty with room for ten elements before the first growth.
      this(0, new double[10]);
   }

   /**
    * Used by get, set and remove; unlike add(int, Object) it rejects index == size.
    */
   public final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(androidx.fragment.app.c1_2.e("Index:", index, ", Size:", this.size));
      }
   }

   /**
    * When full, the array grows to d_2.c(currentSize, 3, 2, 1) slots and the old elements are
    * copied over before the value is appended.
    */
   public final void addDouble(double value) {
      this.ensureMutable();
      int currentSize = this.size;
      double[] currentElements = this.elements;
      if (currentSize == currentElements.length) {
         double[] grown = new double[androidx.activity.result.d_2.c(currentSize, 3, 2, 1)];
         System.arraycopy(currentElements, 0, grown, 0, currentSize);
         this.elements = grown;
      }

      this.elements[this.size++] = value;
   }

   @Override
   public final boolean add(Object element) {
      // The cast unboxes, so a null or non-Double argument throws before the list changes.
      this.addDouble((Double)element);
      return true;
   }

   @Override
   public final void add(int index, Object element) {
      double value = (Double)element;
      this.ensureMutable();
      // index == size appends; a list of size 4 accepts 0 through 4.
      if (index >= 0 && index <= this.size) {
         int currentSize = this.size;
         double[] currentElements = this.elements;
         // With spare room the tail shifts right by one in place; System.arraycopy handles the
         // overlapping ranges.
         if (currentSize < currentElements.length) {
            System.arraycopy(currentElements, index, currentElements, index + 1, currentSize - index);
         } else {
            // Without room, the prefix and the tail go into the larger array around a one-slot gap
            // at index, so each element moves only once.
            double[] grown = new double[androidx.activity.result.d_2.c(currentSize, 3, 2, 1)];
            System.arraycopy(currentElements, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
         }

         this.elements[index] = value;
         ++this.size;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException(androidx.fragment.app.c1_2.e("Index:", index, ", Size:", this.size));
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      Charset charset = zzkn.a;
      // A null collection throws NullPointerException here, before any branch.
      collection.getClass();
      if (!(collection instanceof DoubleArrayList)) {
         // Other collection types are added by the base class.
         return super.addAll(collection);
      } else {
         DoubleArrayList other = (DoubleArrayList)collection;
         int otherSize = other.size;
         // Adding an empty DoubleArrayList leaves the list and modCount unchanged and reports
         // false.
         if (otherSize == 0) {
            return false;
         } else {
            int currentSize = this.size;
            // Written as a subtraction so the check itself can't overflow; the plain sum would
            // wrap negative past Integer.MAX_VALUE.
            if (Integer.MAX_VALUE - currentSize < otherSize) {
               throw new OutOfMemoryError();
            } else {
               int newSize = currentSize + otherSize;
               double[] currentElements = this.elements;
               // Grows to exactly newSize: 8 elements in a capacity of 10 plus 5 more gives an
               // array of 13, while 3 plus 5 fits without growing.
               if (newSize > currentElements.length) {
                  this.elements = Arrays.copyOf(currentElements, newSize);
               }

               // Copies only other.size values, so the spare capacity of the other list is
               // ignored.
               System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            }
         }
      }
   }

   @Override
   public final boolean contains(Object element) {
      return this.indexOf(element) != -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DoubleArrayList)) {
         // Lists of other types are compared by the base class.
         return super.equals(other);
      } else {
         DoubleArrayList otherList = (DoubleArrayList)other;
         if (this.size != otherList.size) {
            return false;
         } else {
            double[] otherElements = otherList.elements;

            int index;
            for(index = 0; index < this.size; ++index) {
               // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, in step with
               // hashCode.
               if (Double.doubleToLongBits(this.elements[index]) != Double.doubleToLongBits(otherElements[index])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for(int index = 0; index < this.size; ++index) {
         // Hashes the same bit patterns that equals compares, so equal lists give equal hashes.
         hash = hash * 31 + zzkn.zzc(Double.doubleToLongBits(this.elements[index]));
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      // Non-Double arguments, null included, are reported as not found.
      if (!(element instanceof Double)) {
         return -1;
      } else {
         double value = (Double)element;
         int currentSize = this.size;

         for(int index = 0; index < currentSize; ++index) {
            // Uses ==, unlike equals: NaN is never found, so contains(NaN) is false, and 0.0
            // matches -0.0.
            if (this.elements[index] == value) {
               return index;
            }
         }

         return -1;
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      double[] currentElements = this.elements;
      double removed = currentElements[index];
      int currentSize = this.size;
      // Only elements after index shift left; removing the last one just shrinks size.
      if (index < currentSize - 1) {
         System.arraycopy(currentElements, index + 1, currentElements, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      // Example: size 5, removing [1, 3) copies elements 3 and 4 into slots 1 and 2 and leaves
      // size 3.
      if (toIndex < fromIndex) {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      } else {
         double[] currentElements = this.elements;
         System.arraycopy(currentElements, toIndex, currentElements, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      }
   }

   @Override
   public final Object set(int index, Object element) {
      double value = (Double)element;
      this.ensureMutable();
      this.checkIndex(index);
      double[] currentElements = this.elements;
      // Returns the replaced value; size and capacity stay the same.
      double previous = currentElements[index];
      currentElements[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final zzkm zzd(int capacity) {
      // capacity may equal size; the copy keeps this size and does not share its array with this
      // list.
      if (capacity >= this.size) {
         return new DoubleArrayList(this.size, Arrays.copyOf(this.elements, capacity));
      } else {
         throw new IllegalArgumentException();
      }
   }

   static {
      // Runs once at class load: builds an empty list over a zero-length array, calls zzb on it
      // and discards it.
      new DoubleArrayList(0, new double[0]).zzb();
   }
}
