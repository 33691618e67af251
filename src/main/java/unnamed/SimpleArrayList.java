/*
 * Array-backed list that can be frozen: elements is the storage, count the logical size, every
 * mutating method calls ensureIsMutable first and each change bumps modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class  SimpleArrayList<E> extends FreezableList<E> implements RandomAccess {

    /**
     * One instance shared by every caller of emptyList, so it is frozen in the static block right
     * after creation.
     */
    private static final SimpleArrayList<Object> EMPTY = new SimpleArrayList<Object>(new Object[0], 0);
    static {
        EMPTY.makeImmutable();
    }

    @SuppressWarnings("unchecked")
    public static <E> SimpleArrayList<E> emptyList() {
        return (SimpleArrayList<E>) EMPTY;

    }

    private E[] elements;

    private int count;

    /**
     * Starts with capacity 10 and no elements.
     */
    SimpleArrayList() {
        this((E[]) new Object[10], 0);
    }

    private SimpleArrayList(E[] elements, int numElements) {
        this.elements = elements;
        this.count = numElements;
    }


    @Override
    public final boolean add(E object) {
        ensureIsMutable();
        if (count == elements.length) {
            // Grows by half plus one: a full array of 10 becomes 16, of 16 becomes 25.
            elements = Arrays.copyOf(elements, count * 3 / 2 + 1);
        }
        elements[count++] = object;
        modCount++;
        return true;
    }

    @Override
    public final void add(int index, E object) {
        ensureIsMutable();
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (count < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, count - index);
        } else {
            // Take advantage of knowing position if we must copy our array
            Object[] newArray = new Object[count * 3 / 2 + 1];
            // Inserting at index 2 into a full list of 10 copies slots 0 to 1, then 2 to 9 into 3
            // to 10 of a 16-slot array, leaving slot 2 free.
            System.arraycopy(elements, 0, newArray, 0, index);
            System.arraycopy(elements, index, newArray, index + 1, count - index);
            elements = (E[]) newArray;
        }
        elements[index] = object;
        count++;
        modCount++;
    }

    @Override
    public final E get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        return elements[index];
    }

    @Override
    public final E remove(int index) {
        ensureIsMutable();
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        E result = elements[index];

        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (index < count - 1) {
            System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        }

        count--;
        modCount++;
        return result;
    }

    @Override
    public final E set(int index, E object) {
        ensureIsMutable();
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        E result = elements[index];
        elements[index] = object;
        // set also bumps modCount, though the size is unchanged.
        modCount++;
        return result;
    }

    @Override
    public final int size() {
        return count;
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + count;
    }

    @Override
    public final AlertDialogLayout.CopyableList mutableCopyWithCapacity(int minimumCapacity) {
        // The capacity must hold every current element; the copy gets its own array, padded with
        // nulls beyond count.
        if (minimumCapacity < count) {
            throw new IllegalArgumentException();
        }
        Object[] newArray = Arrays.copyOf(elements, minimumCapacity);
        return new SimpleArrayList<E>((E[]) newArray, count);
    }
}
