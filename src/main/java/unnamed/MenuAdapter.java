/*
 * Immutable set base whose factories collapse their input to the empty set, a one-element set, or
 * a table-backed set. Multi-element factories end in construct, which drops duplicates through an
 * open-addressing table and packs the unique elements at the array's front in first-seen order. It
 * may then shrink the table or array. Serialization writes only the element array, which is
 * rebuilt through the array factory when read back.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class MenuAdapter<E> extends getItem<E> implements Set<E> {
   /**
    * Transient, so the cached list is rebuilt after deserialization.
    */
   private transient getCount<E> cachedCount;

   public Iterator<E> iterator() {
      return this.ITrustedWebActivityCallbackStub();
   }

   public static <E> MenuAdapter<E> IPostMessageServiceStub() {
      return (MenuAdapter<E>) addInternal.values;
   }

   public static <E> MenuAdapter<E> asBinder(E element) {
      return new findGroupIndex<>(element);
   }

   public static <E> MenuAdapter<E> asInterface(E e1, E e2) {
      return construct(2, new Object[]{e1, e2});
   }

   public static <E> MenuAdapter<E> ICustomTabsCallbackStub(E e1, E e2, E e3) {
      return construct(3, e1, e2, e3);
   }

   public static <E> MenuAdapter<E> asBinder(E e1, E e2, E e3, E e4, E e5) {
      return construct(5, e1, e2, e3, e4, e5);
   }

   @SafeVarargs
   public static <E> MenuAdapter<E> valueOf(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
      int length = others.length;
      // A fresh array is needed because construct overwrites its contents while deduplicating.
      Object[] elements = new Object[6 + length];
      elements[0] = e1;
      elements[1] = e2;
      elements[2] = e3;
      elements[3] = e4;
      elements[4] = e5;
      elements[5] = e6;
      System.arraycopy(others, 0, elements, 6, length);
      return construct(elements.length, elements);
   }

   // Deduplicates the first n elements through an open-addressing hash table
   private static <E> MenuAdapter<E> construct(int n, Object... elements) {
      // Zero elements yield the shared empty set.
      while (n != 0) {
         if (n == 1) {
            return new findGroupIndex<>((E) Objects.requireNonNull(elements[0]));
         }

         int tableSize = ICustomTabsCallbackStub(n);
         Object[] table = new Object[tableSize];
         int mask = tableSize - 1;
         int hashCode = 0;
         int uniques = 0;

         for (int i = 0; i < n; i++) {
            Object element = add.asInterface(elements[i], i);
            int hash = element.hashCode();
            // The hash is multiplied, rotated and multiplied again to spread its bits before
            // masking. Collisions move to the next slot, and because the table is at most 70%
            // full, a free slot always ends the probe.
            int probe = (int)((long)Integer.rotateLeft((int)((long)hash * -862048943L), 15) * 461845907L);

            while (true) {
               int index = probe & mask;
               Object existing = table[index];
               if (existing == null) {
                  // Only unique elements are written to the front and added to hashCode.
                  elements[uniques] = element;
                  table[index] = element;
                  hashCode += hash;
                  uniques++;
                  break;
               }

               if (existing.equals(element)) {
                  break;
               }

               probe++;
            }
         }

         Arrays.fill(elements, uniques, n, null);
         if (uniques == 1) {
            return new findGroupIndex<>((E) Objects.requireNonNull(elements[0]));
         }

         // If the table for the unique count is under half the current one, the loop reruns on the
         // packed prefix. For example, 20 inputs need 32 slots, but 2 distinct values need only 4.
         if (ICustomTabsCallbackStub(uniques) < tableSize / 2) {
            n = uniques;
            continue;
         }

         int length = elements.length;
         Object[] uniqueElements = elements;
         // For inputs a, b, a, c, a: uniques 3 is not below 2 + 1, so the array is kept with two
         // trailing nulls, and uniques tells the set how many to use.
         if (uniques < (length >> 1) + (length >> 2)) {
            uniqueElements = Arrays.copyOf(elements, uniques);
         }

         return new addInternal<>(uniqueElements, hashCode, table, mask, uniques);
      }

      return (MenuAdapter<E>) addInternal.values;
   }

   static int ICustomTabsCallbackStub(int size) {
      // Gives the smallest power of two, at least 4, whose 70% reaches size. For 3:
      // highestOneBit(2) << 1 is 4, and 2.8 is too small, so the result is 8. Sizes from 751619276
      // to 1073741823 get 1073741824; larger sizes throw.
      size = Math.max(size, 2);
      boolean fits = true;
      if (size < 751619276) {
         int tableSize;
         for (tableSize = Integer.highestOneBit(size - 1) << 1; (double)tableSize * 0.7 < (double)size; tableSize <<= 1) {
         }

         return tableSize;
      } else if (size >= 1073741824) {
         fits = false;
      }

      if (fits) {
         return 1073741824;
      } else {
         throw new IllegalArgumentException("collection too large");
      }
   }

   public static <E> MenuAdapter<E> valueOf(Collection<? extends E> collection) {
      // An existing instance is reused unless it is also a SortedSet or its asInterface() reports
      // true; otherwise its elements are rebuilt.
      if (collection instanceof MenuAdapter && !(collection instanceof SortedSet)) {
         MenuAdapter set = (MenuAdapter)collection;
         if (!set.asInterface()) {
            return set;
         }
      }

      Object[] elements = collection.toArray();
      return construct(elements.length, elements);
   }

   public static <E> MenuAdapter<E> ICustomTabsCallbackStub(E[] elements) {
      switch (elements.length) {
         case 0:
            return IPostMessageServiceStub();
         case 1:
            return asBinder(elements[0]);
         default:
            // Cloning keeps construct's packing from changing the caller's array.
            return construct(elements.length, (Object[])elements.clone());
      }
   }

   MenuAdapter() {
   }

   boolean onTransact() {
      return false;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // The ternary binds last, so the result is false only when both sets report onTransact
         // true and their hash codes differ. Every other case goes to addSubMenu.values.
         return other instanceof MenuAdapter
            && this.onTransact()
            && ((MenuAdapter)other).onTransact()
            && this.hashCode() != other.hashCode() ? false : addSubMenu.values(this, other);
      }
   }

   public int hashCode() {
      return addSubMenu.valueOf(this);
   }

   @Override
   public getCount<E> asBinder() {
      getCount<E> list = this.cachedCount;
      if (list == null) {
         list = this.IEngagementSignalsCallbackStub();
         this.cachedCount = list;
      }

      return list;
   }

   getCount<E> IEngagementSignalsCallbackStub() {
      return getCount.asBinder(this.toArray());
   }

   /**
    * On reading, readResolve sends the array back through the array factory, so the set is
    * deduplicated again and takes its empty, single or table form.
    */
   Object writeReplace() {
      return new MenuAdapter.asBinder(this.toArray());
   }

   public abstract dispatchMenuItemSelected<E> ITrustedWebActivityCallbackStub();

   /**
    * Builder that passes 4 to its parent's constructor. Each added element clears pending before
    * delegating, and the overrides route the parent's untyped methods to the typed ones so chained
    * calls return this builder.
    */
   public static class asInterface<E> extends getItem.ICustomTabsCallbackStub<E> {
      private Object[] pending;

      public asInterface() {
         super(4);
      }

      public asInterface<E> asInterface(E element) {
         this.pending = null;
         super.valueOf(element);
         return this;
      }

      public asInterface<E> values(E... elements) {
         super.asBinder(elements);
         return this;
      }

      public asInterface<E> asBinder(Iterator<? extends E> iterator) {
         while (iterator.hasNext()) {
            this.asInterface(iterator.next());
         }

         return this;
      }

      @Override
      public getItem.values asBinder(Object element) {
         return this.asInterface((E)element);
      }

      @Override
      public getItem.values asBinder(Object[] elements) {
         return this.values((E[])elements);
      }

      @Override
      public getItem.values asInterface(Iterator iterator) {
         return this.asBinder(iterator);
      }

      @Override
      public getItem.ICustomTabsCallbackStub valueOf(Object element) {
         return this.asInterface((E)element);
      }
   }

   static final class asBinder implements Serializable {
      private Object[] ICustomTabsCallbackStub;

      asBinder(Object[] elements) {
         this.ICustomTabsCallbackStub = elements;
      }

      final Object readResolve() {
         return MenuAdapter.ICustomTabsCallbackStub(this.ICustomTabsCallbackStub);
      }
   }
}
