/*
 * Base for read-only, random-access lists in which every search, comparison, hash and iterator is
 * built on size and get. All four index-based mutators declared here throw
 * UnsupportedOperationException. Most methods are final, so subclasses cannot change how equality,
 * hashing or search behave. Sub-ranges come from subListView, which reuses this list or a shared
 * instance for the full and empty cases and otherwise wraps the range in BaseMenuPresenter.
 * Iterators come from listIteratorAt, which gives every empty list one shared iterator built in
 * the static initializer.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class AbstractImmutableList extends setPopupCallback implements List, RandomAccess {
   /**
    * The single iterator returned for every empty list by listIteratorAt and
    * ICustomTabsCallbackStub; it is set once, in the static initializer.
    */
   private static final createItemView EMPTY_ITERATOR;

   /**
    * Package-private, so only classes in this package can subclass it.
    */
   AbstractImmutableList() {
   }

   /**
    * Index-based mutators are final and always throw, so no subclass can make these entry points
    * change the list.
    */
   @Deprecated
   public final void add(int index, Object o) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final boolean addAll(int index, Collection c) {
      throw new UnsupportedOperationException();
   }

   /**
    * Returns a view over the half-open range from fromIndex to toIndex, after passing both bounds
    * and the size to getPopup.asBinder. Example on a 5-element list: (0, 5) returns this list
    * itself, (2, 2) returns the shared instance in addItemView.ICustomTabsCallbackStub, and (1, 3)
    * wraps this list with offset 1 and length 2.
    */
   public AbstractImmutableList subListView(int fromIndex, int toIndex) {
      getPopup.asBinder(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      AbstractImmutableList result;
      if (length == this.size()) {
         result = this;
      } else if (length == 0) {
         result = addItemView.ICustomTabsCallbackStub;
      } else {
         result = new BaseMenuPresenter(this, fromIndex, length);
      }

      return result;
   }

   /**
    * Built on indexOf, so null is never contained and a match depends on the argument's equals.
    */
   public final boolean contains(Object o) {
      boolean result;
      if (this.indexOf(o) >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Any List holding the same elements in the same order is equal to this one, whatever its
    * class.
    */
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (!(other instanceof List)) {
         result = false;
      } else {
         List otherList;
         check: {
            otherList = (List)other;
            int size = this.size();
            // Lists of different sizes fall through to false before any element is read.
            if (size == otherList.size()) {
               // RandomAccess lists are compared index by index through get; any other list is
               // walked with a pair of iterators.
               if (otherList instanceof RandomAccess) {
                  int index = 0;

                  while(true) {
                     if (index >= size) {
                        result = true;
                        break check;
                     }

                     int current = index++;
                     // Objects.equals lets two null elements compare equal.
                     if (!Objects.equals(this.get(current), otherList.get(current))) {
                        result = false;
                        break;
                     }
                  }
               } else {
                  Iterator thisIterator = this.iterator();
                  Iterator otherIterator = otherList.iterator();

                  while(thisIterator.hasNext()) {
                     if (!otherIterator.hasNext()) {
                        result = false;
                        break check;
                     }

                     Object thisElement = thisIterator.next();
                     Object otherElement = otherIterator.next();
                     if (!Objects.equals(thisElement, otherElement)) {
                        result = false;
                        break check;
                     }
                  }

                  // The lists are equal only if the other iterator is exhausted as well; a
                  // leftover element there means the other list is longer.
                  result = otherIterator.hasNext() ^ true;
                  break check;
               }
            }

            result = false;
         }
      }

      return result;
   }

   /**
    * Computes 31 * hash + element hash for each element, written as (hash << 5) - hash, which is
    * the List.hashCode formula. Example with element hashes 2 and 3: the hash starts at 1, becomes
    * 33, then 33 * 31 + 3 = 1026.
    */
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for (int index = 0; index < size; ++index) {
         hash = (hash << 5) - hash + this.get(index).hashCode();
      }

      return hash;
   }

   /**
    * Scans forward using the argument's equals and returns the first match; a null argument
    * returns -1 without scanning.
    */
   public final int indexOf(Object element) {
      int notFound = -1;
      int result;
      if (element == null) {
         result = notFound;
      } else {
         int index = 0;

         for(int size = this.size(); index < size; ++index) {
            if (element.equals(this.get(index))) {
               result = index;
               return result;
            }
         }

         result = notFound;
      }

      return result;
   }

   public final Iterator iterator() {
      // Delegates to listIteratorAt(0), so an empty list gets the shared EMPTY_ITERATOR.
      return this.listIteratorAt(0);
   }

   public final int lastIndexOf(Object element) {
      int result;
      if (element == null) {
         result = -1;
      } else {
         // Scans from the last index down to 0, so the highest matching index wins; an empty list
         // skips the loop and returns -1.
         for(int index = this.size() - 1; -1 < index; --index) {
            if (element.equals(this.get(index))) {
               result = index;
               return result;
            }
         }

         result = -1;
      }

      return result;
   }

   public final ListIterator listIterator() {
      return this.listIteratorAt(0);
   }

   @Deprecated
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   /**
    * Exposes subListView under the List method name.
    */
   public List subList(int fromIndex, int toIndex) {
      return this.subListView(fromIndex, toIndex);
   }

   // Copies the elements into the given array and returns how many were written.
   int valueOf(Object[] target) {
      // The target must hold at least size() slots; writing starts at slot 0, and any later slots
      // are left untouched.
      int length = this.size();

      for(int index = 0; index < length; ++index) {
         target[index] = this.get(index);
      }

      return length;
   }

   /**
    * Valid start positions run from 0 through size inclusive, where size puts the cursor after the
    * last element. Example: with size 3, index 3 is accepted, while index 4 throws
    * IndexOutOfBoundsException with a message built by getPopup.asInterface. An empty list returns
    * EMPTY_ITERATOR instead of a new iterator.
    */
   public final createItemView listIteratorAt(int index) {
      int size = this.size();
      if (0 <= index && index <= size) {
         return (createItemView)(this.isEmpty() ? EMPTY_ITERATOR : new ActionMenuItemViewPopupCallback(this, index));
      } else {
         String message = getPopup.asInterface(index, size, "index");
         throw new IndexOutOfBoundsException(message);
      }
   }

   public final ListIterator listIterator(int index) {
      return this.listIteratorAt(index);
   }

   /**
    * Works like listIteratorAt(0) but returns the iterator typed as flagActionItems.
    */
   public final flagActionItems ICustomTabsCallbackStub() {
      int size = this.size();
      if (0 <= size) {
         return (flagActionItems)(this.isEmpty() ? EMPTY_ITERATOR : new ActionMenuItemViewPopupCallback(this, 0));
      } else {
         String message = getPopup.asInterface(0, size, "index");
         throw new IndexOutOfBoundsException(message);
      }
   }

   static {
      // Built over the instance in addItemView.ICustomTabsCallbackStub, positioned at 0.
      ActionMenuItemViewPopupCallback emptyIterator = new ActionMenuItemViewPopupCallback(addItemView.ICustomTabsCallbackStub, 0);
      EMPTY_ITERATOR = (createItemView)emptyIterator;
   }
}
