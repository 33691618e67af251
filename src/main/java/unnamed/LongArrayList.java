package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongArrayList extends setInitialActivityCount implements resolveMinimumHeight, RandomAccess, readProperties {
   /**
    * Only the first size slots hold list contents; the remaining slots are spare capacity.
    */
   private long[] elements;
   private int size;

   static {
      new LongArrayList(new long[0], 0).values();
   }

   public final void add(int index, Object value) {
      long longValue = (Long)value;
      this.asBinder();
      // index may equal size, which appends at the end.
      if (index >= 0 && index <= this.size) {
         // When there is spare room, the tail shifts right by one in place.
         if (this.size < this.elements.length) {
            System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
         } else {
            // When the array is full, it grows to size*3/2+1 (for example, 10 becomes 16). The
            // head and the tail are copied around a one-slot gap at index.
            long[] newArray = new long[this.size * 3 / 2 + 1];
            System.arraycopy(this.elements, 0, newArray, 0, index);
            System.arraycopy(this.elements, index, newArray, index + 1, this.size - index);
            this.elements = newArray;
         }

         this.elements[index] = longValue;
         this.size++;
         this.modCount++;
      } else {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   public final boolean add(Object value) {
      this.addLong((Long)value);
      return true;
   }

   public final Object set(int index, Object value) {
      long longValue = (Long)value;
      this.asBinder();
      // set makes no structural change, so modCount is left unchanged.
      if (index >= 0 && index < this.size) {
         long previous = this.elements[index];
         this.elements[index] = longValue;
         return previous;
      } else {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   private LongArrayList(long[] elements, int size) {
      this.elements = elements;
      this.size = size;
   }

   LongArrayList() {
      this(new long[10], 0);
   }

   /**
    * Moves the tail that starts at toIndex down to fromIndex. For example, with size 5, removing
    * [1,3) moves elements 3 and 4 into slots 1 and 2, and size becomes 3.
    */
   protected final void removeRange(int fromIndex, int toIndex) {
      this.asBinder();
      if (toIndex >= fromIndex) {
         long[] elements = this.elements;
         System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      }
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LongArrayList)) {
         // Lists of any other type are compared through the superclass's equality.
         return super.equals(other);
      } else {
         LongArrayList otherList = (LongArrayList)other;
         if (this.size != otherList.size) {
            return false;
         } else {
            long[] otherElements = otherList.elements;

            // Only the live slots are compared, so differing spare capacity does not affect
            // equality.
            for(int i = 0; i < this.size; ++i) {
               if (this.elements[i] != otherElements[i]) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final int hashCode() {
      int result = 1;

      for(int i = 0; i < this.size; ++i) {
         // Uses a 31-based fold over the live elements, hashing each long through
         // AlertDialogLayout.asBinder.
         result = result * 31 + AlertDialogLayout.asBinder(this.elements[i]);
      }

      return result;
   }

   public final long getLong(int index) {
      if (index >= 0 && index < this.size) {
         return this.elements[index];
      } else {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   public final int indexOf(Object element) {
      // Arguments that are not Long, including null, can never match, so the result is -1.
      if (!(element instanceof Long)) {
         return -1;
      } else {
         long longValue = (Long)element;
         int count = this.size();

         long[] current;
         for(int i = 0; i < count; ++i) {
            current = this.elements;
            if (current[i] == longValue) {
               return i;
            }
         }

         return -1;
      }
   }

   public final boolean contains(Object element) {
      return this.indexOf(element) != -1;
   }

   public final int size() {
      return this.size;
   }

   /**
    * When full, the array grows by the same size*3/2+1 rule as the indexed add.
    */
   public final void addLong(long value) {
      this.asBinder();
      if (this.size == this.elements.length) {
         long[] oldArray = this.elements;
         int oldSize = this.size;
         long[] newArray = new long[oldSize * 3 / 2 + 1];
         System.arraycopy(oldArray, 0, newArray, 0, oldSize);
         this.elements = newArray;
      }

      this.elements[this.size++] = value;
   }

   public final boolean addAll(Collection collection) {
      this.asBinder();
      AlertDialogLayout.valueOf(collection);
      if (!(collection instanceof LongArrayList)) {
         return super.addAll(collection);
      } else {
         LongArrayList otherList = (LongArrayList)collection;
         int newSize = otherList.size;
         if (newSize == 0) {
            return false;
         } else {
            int currentSize = this.size;
            // Rejects the append when the combined size would exceed Integer.MAX_VALUE, before any
            // allocation.
            if (Integer.MAX_VALUE - currentSize < newSize) {
               throw new OutOfMemoryError();
            } else {
               newSize += currentSize;
               long[] current = this.elements;
               if (newSize > current.length) {
                  // The array grows to exactly the combined size, with no extra slack.
                  this.elements = Arrays.copyOf(current, newSize);
               }

               System.arraycopy(otherList.elements, 0, this.elements, this.size, otherList.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            }
         }
      }
   }

   private String outOfBoundsMessage(int index) {
      StringBuilder builder = new StringBuilder();
      builder.append("Index:");
      builder.append(index);
      builder.append(", Size:");
      builder.append(this.size);
      return builder.toString();
   }

   public final Object get(int index) {
      return this.getLong(index);
   }

   /**
    * Returns a new list with capacity slots that holds the same size elements. A capacity below
    * size throws IllegalArgumentException.
    */
   public final AlertDialogLayout.asBinder ICustomTabsCallbackStub(int capacity) {
      if (capacity >= this.size) {
         return new LongArrayList(Arrays.copyOf(this.elements, capacity), this.size);
      } else {
         throw new IllegalArgumentException();
      }
   }

   public final Object remove(int index) {
      this.asBinder();
      if (index >= 0 && index < this.size) {
         long removed = this.elements[index];
         int currentSize = this.size;
         // Removing the last element needs no shift.
         if (index < currentSize - 1) {
            long[] current = this.elements;
            System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
         }

         --this.size;
         ++this.modCount;
         return removed;
      } else {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }
}
