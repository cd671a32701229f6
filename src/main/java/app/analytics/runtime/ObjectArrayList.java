/*
 * Growable list of object references backed by an array, the reference counterpart of
 * DoubleArrayList; nothing here rejects null elements. Mutators call ensureMutable first and bump
 * modCount, set included. EMPTY_LIST is a shared zero-capacity instance on which zzb is called
 * once at class load.
 */
package app.analytics.runtime;

import com.google.android.gms.internal.measurement.zzkm;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends ProtoAbstractList implements RandomAccess {
   /**
    * A single instance shared by all code that reads this field.
    */
   public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(0, new Object[0]);
   public Object[] elements;
   public int size;

   /**
    * Keeps the given array without copying; size must not exceed its length.
    */
   public ObjectArrayList(int size, Object[] elements) {
      this.elements = elements;
      this.size = size;
   }

   public final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(androidx.fragment.app.c1_2.e("Index:", index, ", Size:", this.size));
      }
   }

   @Override
   public final void add(int index, Object element) {
      this.ensureMutable();
      // Accepts 0 through size, where index == size appends.
      if (index >= 0 && index <= this.size) {
         int currentSize = this.size;
         Object[] currentElements = this.elements;
         if (currentSize < currentElements.length) {
            System.arraycopy(currentElements, index, currentElements, index + 1, currentSize - index);
         } else {
            // A full array grows to d_2.c(currentSize, 3, 2, 1) slots, and the elements are copied
            // around a one-slot gap at index.
            Object[] grown = new Object[androidx.activity.result.d_2.c(currentSize, 3, 2, 1)];
            System.arraycopy(currentElements, 0, grown, 0, index);
            // currentSize is reused as the destination start for the tail.
            currentSize = index + 1;
            System.arraycopy(this.elements, index, grown, currentSize, this.size - index);
            this.elements = grown;
         }

         this.elements[index] = element;
         ++this.size;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException(androidx.fragment.app.c1_2.e("Index:", index, ", Size:", this.size));
      }
   }

   @Override
   public final boolean add(Object element) {
      this.ensureMutable();
      int currentSize = this.size;
      Object[] currentElements = this.elements;
      if (currentSize == currentElements.length) {
         // Grows by half plus one: a length of 0 becomes 1 and 10 becomes 16.
         this.elements = Arrays.copyOf(currentElements, currentSize * 3 / 2 + 1);
      }

      // Read again because the copy above may have replaced the array.
      currentElements = this.elements;
      currentSize = this.size++;
      currentElements[currentSize] = element;
      ++this.modCount;
      return true;
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] currentElements = this.elements;
      Object removed = currentElements[index];
      int currentSize = this.size;
      // Elements after index slide left; the vacated last slot keeps its old reference.
      if (index < currentSize - 1) {
         System.arraycopy(currentElements, index + 1, currentElements, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final Object set(int index, Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] currentElements = this.elements;
      Object previous = currentElements[index];
      currentElements[index] = element;
      ++this.modCount;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final zzkm zzd(int capacity) {
      // Throws IllegalArgumentException when capacity is below size; the new list gets its own
      // array but shares the element objects.
      if (capacity >= this.size) {
         return new ObjectArrayList(this.size, Arrays.copyOf(this.elements, capacity));
      } else {
         throw new IllegalArgumentException();
      }
   }

   static {
      EMPTY_LIST.zzb();
   }
}
