/*
 * Growable list of primitive booleans over a boolean array, where only the first size slots hold
 * elements. The Object-typed List methods unbox their argument and work on the same array;
 * add(Object) goes through addBoolean. Every method that changes the contents calls asBinder()
 * before touching the array. removeRange, addAll, remove and add(int, Object) bump modCount, while
 * set and addBoolean do not. When the array is full, single inserts grow it to 1 + 3*size/2;
 * addAll and ICustomTabsCallbackStub size their copies exactly.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class BooleanList extends setInitialActivityCount implements onLongClick, RandomAccess, readProperties {

  static {
    // Runs once at class load: builds an empty list over a zero-length array and calls values() on
    // it.
    new BooleanList(new boolean[0], 0).values();
  }

  /**
   * Backing store; slots from index size onward are spare capacity and are not part of the list.
   */
  private boolean[] array;
  private int size;

  BooleanList() {
    // Starts with room for 10 elements and none in use.
    this(new boolean[10], 0);
  }

  private BooleanList(boolean[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    asBinder();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    // Shifts the tail that starts at toIndex down over the removed slots; e.g. size 6 and range
    // [1,3) moves elements 3..5 to 1..3, and size becomes 4.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean equals( Object o ) {
    if ((this == o))
      return true;
    // Other list types fall back to the superclass comparison; two BooleanLists compare only their
    // first size slots, so spare capacity never affects equality.
    if (!(o instanceof BooleanList))
      return super.equals(o);
    BooleanList that = (BooleanList) o;
    if (this.size != that.size) {
      return false;
    }

    boolean[] arr = that.array;
    for (int i = 0; i < this.size; i++) {
      if (this.array[i] != arr[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashcode = 1;
    for (int i = 0; i < this.size; i++) {
      // 31-based polynomial over the used elements, with each boolean mapped through
      // AlertDialogLayout.valueOf; an empty list hashes to 1.
      hashcode = 31 * hashcode + AlertDialogLayout.valueOf(this.array[i]);
    }
    return hashcode;
  }

  @Override
  public int indexOf(Object element) {
    // Non-Boolean arguments, null included, never match; otherwise the first matching index is
    // returned.
    if (!(element instanceof Boolean)) {
      return -1;
    }
    boolean unboxedElement = ((Boolean) element).booleanValue();
    int n = size();
    for (int i = 0; i < n; i++) {
      if (this.array[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object element) {
    return (indexOf(element) != -1);
  }

  @Override
  public int size() {
    return size;
  }

  public void addBoolean(boolean element) {
    asBinder();
    // Grows only when full, to 1 + 3*size/2: a zero-length array becomes length 1, and a full
    // array of 10 becomes 16.
    if (((this.size) == (this.array.length))) {
        boolean[] newArr = new boolean[1 + (3 * this.size / 2)];
        System.arraycopy(this.array, 0, newArr, 0, size);
        this.array = newArr;
    }
    array[this.size++] = element;
  }

  @Override
  public Object set( int index, Object object) {
    // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean
    // before the index is checked.
    boolean e = (boolean)object;
    this.asBinder();
    if ((index < 0) || (index >= this.size)) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    } else {
      // Returns the previous value boxed.
      boolean oldValue = this.array[index];
      this.array[index] = e;
      return oldValue;
    }
  }

  @Override
  public boolean add( Object object) {
    boolean e = (boolean)object;
    this.addBoolean(e);
    return true;
  }

  @Override
  public boolean addAll( Collection collection) {
    this.asBinder();
    AlertDialogLayout.valueOf(collection);

    // Any other collection is handed to the superclass implementation.
    if (!(collection instanceof BooleanList)) {
      return super.addAll(collection);
    }

    BooleanList list = (BooleanList) collection;
    int otherSize = list.size;

    // Appending an empty BooleanList changes nothing and reports false.
    if (otherSize == 0) {
        return false;
    }

    int capacity = (this.size);
    // Rejects a combined size past Integer.MAX_VALUE before adding, so the sum cannot wrap
    // negative.
    if (Integer.MAX_VALUE - capacity < otherSize) {
        throw new OutOfMemoryError();
    }

    int newSize = capacity + otherSize;

    // Grows to exactly newSize, not by the 3/2 rule; copyOf pads the new slots with false.
    if (newSize > array.length) {
        this.array = Arrays.copyOf(this.array, newSize);
    }

    System.arraycopy(list.array, 0, this.array, this.size, list.size);
    this.size = newSize;
    this.modCount++;
    return true;
  }

  private String makeOutOfBoundsMessage(int index) {
    return ((("Index:" + index)) + ", Size:") + (this.size);
  }

  @Override
  public Object get(int index) {
    if ((index < 0) || (index >= this.size)) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    } else {
      return this.array[index];
    }
  }

  /**
   * Returns a new list with a copy of the elements in an array of length minCapacity; a capacity
   * below the current size is rejected.
   */
  @Override
  public AlertDialogLayout.asBinder ICustomTabsCallbackStub(int minCapacity) {

    if (minCapacity < this.size) {
        throw new IllegalArgumentException();
    }
    return new BooleanList(Arrays.copyOf(this.array, minCapacity), this.size);
}

  @Override
  public Object remove(int index) {
    this.asBinder();
    if ((index >= 0) && (index < this.size)) {
      boolean element = this.array[index];
      // The shift is skipped when removing the last element, since nothing follows it.
      if (index < this.size - 1) {
        System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
      }
      --this.size;
      ++this.modCount;
      return element;
    } else {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }
  }

  @Override
  public void add(int index, Object element) {
    boolean e = (boolean)element;
    this.asBinder();
    // index may equal size, which appends at the end.
    if ((index < 0) || (index > this.size)) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    } else {
      // With spare room the tail moves right by one in place; when full, a new array of 1 +
      // 3*size/2 is filled around a one-slot gap at index, so the tail is copied only once.
      if ((this.size) < (this.array.length)) {
        System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
      } else {
        boolean[] newArr = new boolean[1 + (3 * this.size / 2)];
        System.arraycopy(this.array, 0, newArr, 0, index);
        System.arraycopy(this.array, index, newArr, index + 1, this.size - index);
        this.array = newArr;
      }

      this.array[index] = e;
      ++this.size;
      ++this.modCount;
    }
  }
}
