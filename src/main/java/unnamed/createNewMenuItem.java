/*
 * Implements the shared logic of a comparator-ordered NavigableSet whose storage and views come
 * from subclasses. Subclasses supply head, tail and range views plus ascending and descending
 * iterators, and every navigation query here takes one of those views and reads its first element.
 * A static factory sorts and deduplicates a raw array by the comparator before wrapping it in
 * addMenuPresenter, and the nested builder values feeds that factory. Serialization replaces the
 * set with a valueOf holder, which rebuilds it through the builder, and pollFirst and pollLast
 * always throw.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.SortedSet;

public abstract class createNewMenuItem<E> extends getAdapterMenu<E> implements NavigableSet<E>, clearAll<E> {
    /**
     * This is the ordering used for sorting, duplicate removal, range checks and comparator().
     * Elements that the comparator calls equal count as one.
     */
    final transient Comparator<? super E> ICustomTabsCallbackStub;
    /**
     * Caches the descending view. descendingSet fills it and links the two sets to each other.
     */
    private transient createNewMenuItem<E> values;

    abstract createNewMenuItem<E> ICustomTabsCallbackStub(E e, boolean z);

    abstract createNewMenuItem<E> asBinder(E e, boolean z);

    @Override
    public abstract dispatchMenuItemSelected<E> ITrustedWebActivityCallbackStub();

    public abstract dispatchMenuItemSelected<E> ITrustedWebActivityServiceStub();

    abstract createNewMenuItem<E> read();

    abstract createNewMenuItem<E> values(E e, boolean z, E e2, boolean z2);

    /**
     * Returns the same shared addMenuPresenter.asBinder instance that the factory returns for zero
     * elements under the addIntentOptions.values comparator.
     */
    public static <E> createNewMenuItem<E> write() {
        return (createNewMenuItem<E>) addMenuPresenter.asBinder;
    }

    /**
     * Only the first i array slots are input. The array itself is sorted, compacted and partly
     * nulled in place.
     */
    static <E> createNewMenuItem<E> ICustomTabsCallbackStub(Comparator<? super E> comparator, int i, E... eArr) {
        // With no elements, the shared instance is reused only for the comparator
        // addIntentOptions.values. Any other comparator gets a new addMenuPresenter, so
        // comparator() still reports it.
        if (i == 0) {
            if (addIntentOptions.values.equals(comparator)) {
                return (createNewMenuItem<E>) addMenuPresenter.asBinder;
            }
            return new addMenuPresenter<>(getCount.onTransact(), comparator);
        }
        for (int i2 = 0; i2 < i; i2++) {
            // Each input is passed with its index before sorting, so the index matches the
            // caller's original position.
            add.asInterface(eArr[i2], i2);
        }
        Arrays.sort(eArr, 0, i, comparator);
        int i3 = 1;
        // An element is kept only if the comparator finds it different from the last kept one, and
        // i3 counts the kept elements. For example, sorted [1, 1, 2, 3, 3] with i = 5 leaves [1,
        // 2, 3] in the first three slots and i3 = 3.
        for (int i4 = 1; i4 < i; i4++) {
            E e = eArr[i4];
            if (comparator.compare(e, eArr[i3 - 1]) != 0) {
                eArr[i3] = e;
                i3++;
            }
        }
        // Clears the leftover slots (in the example, slots 3 and 4) so they hold null instead of
        // stale duplicates.
        Arrays.fill(eArr, i3, i, null);
        // The array is copied to length i3 only when fewer than half its slots are used. With
        // length 5 and i3 = 3, 3 < 2 is false, so the array is kept and i3 is passed as the size.
        // With length 10 and i3 = 3, a three-slot copy is made.
        return new addMenuPresenter<>(getCount.asBinder((Object[]) (i3 < eArr.length / 2 ? Arrays.copyOf(eArr, i3) : eArr), i3), comparator);
    }

    /**
     * Creates a builder ordered by addIntentOptions.values, for Comparable element types.
     */
    public static <E extends Comparable<?>> values<E> ICustomTabsServiceStub() {
        return new values<>(addIntentOptions.values);
    }

    createNewMenuItem(Comparator<? super E> comparator) {
        this.ICustomTabsCallbackStub = comparator;
    }

    @Override
    public Comparator<? super E> comparator() {
        return this.ICustomTabsCallbackStub;
    }

    /**
     * The lower bound is inclusive and the upper bound exclusive.
     */
    public SortedSet<E> subSet(E e, E e2) {
        return asInterface(e, true, e2, false);
    }

    public NavigableSet<E> subSet(E e, boolean z, E e2, boolean z2) {
        return asInterface(e, z, e2, z2);
    }

    /**
     * A lower bound that sorts after the upper bound throws IllegalArgumentException, while equal
     * bounds are passed on to the subclass.
     */
    private createNewMenuItem<E> asInterface(E e, boolean z, E e2, boolean z2) {
        if (this.ICustomTabsCallbackStub.compare(e, e2) <= 0) {
            return values(e, z, e2, z2);
        }
        throw new IllegalArgumentException();
    }

    /**
     * headSet without a flag excludes e, whereas tailSet without a flag includes it.
     */
    public SortedSet<E> headSet(E e) {
        return asBinder(e, false);
    }

    public NavigableSet<E> headSet(E e, boolean z) {
        return asBinder(e, z);
    }

    public SortedSet<E> tailSet(E e) {
        return ICustomTabsCallbackStub(e, true);
    }

    public NavigableSet<E> tailSet(E e, boolean z) {
        return ICustomTabsCallbackStub(e, z);
    }

    /**
     * Finds the greatest element strictly less than e: the first element of the descending
     * iterator over the exclusive head set, or null when that view is empty.
     */
    @Override // java.util.NavigableSet
    public E lower(E e) {
        Iterator<E> it = asBinder(e, false).ITrustedWebActivityServiceStub();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    /**
     * Works like lower but on the inclusive head set, so e itself is returned when present.
     */
    @Override // java.util.NavigableSet
    public E floor(E e) {
        Iterator<E> it = asBinder(e, true).ITrustedWebActivityServiceStub();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    /**
     * Finds the smallest element at or above e from the ascending iterator of the inclusive tail
     * set. higher uses the exclusive tail set instead.
     */
    @Override // java.util.NavigableSet
    public E ceiling(E e) {
        Iterator<E> it = ICustomTabsCallbackStub(e, true).iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    @Override // java.util.NavigableSet
    public E higher(E e) {
        Iterator<E> it = ICustomTabsCallbackStub(e, false).iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    /**
     * first and last each read one element, from the ascending and the descending iterator
     * respectively.
     */
    public E first() {
        return ITrustedWebActivityCallbackStub().next();
    }

    public E last() {
        return ITrustedWebActivityServiceStub().next();
    }

    /**
     * Removal is not offered, and both poll methods throw on every call.
     */
    @Deprecated
    public final E pollFirst() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final E pollLast() {
        throw new UnsupportedOperationException();
    }

    /**
     * Direct deserialization always fails. The stream carries the valueOf form produced by
     * writeReplace instead.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    Object writeReplace() {
        // Captures only the comparator and the elements returned by toArray.
        return new valueOf(this.ICustomTabsCallbackStub, toArray());
    }

    public Iterator<E> iterator() {
        return ITrustedWebActivityCallbackStub();
    }

    public Iterator<E> descendingIterator() {
        return ITrustedWebActivityServiceStub();
    }

    @Override // java.util.NavigableSet
    public NavigableSet<E> descendingSet() {
        // The descending set is built once by read(). Setting the back link lets the descending
        // set's own descendingSet return this set without calling read() again.
        createNewMenuItem<E> createnewmenuitem = this.values;
        if (createnewmenuitem != null) {
            return createnewmenuitem;
        }
        createNewMenuItem<E> read = read();
        this.values = read;
        read.values = this;
        return read;
    }

    static final class valueOf<E> implements Serializable {
        private Comparator<? super E> valueOf;
        private Object[] ICustomTabsCallbackStub;

        public valueOf(Comparator<? super E> comparator, Object[] objArr) {
            this.valueOf = comparator;
            this.ICustomTabsCallbackStub = objArr;
        }

        final Object readResolve() {
            // Rebuilds the set through the builder, so the elements are sorted and deduplicated
            // again with the restored comparator.
            return new values(this.valueOf).ICustomTabsCallbackStub(this.ICustomTabsCallbackStub).asInterface();
        }
    }

    /**
     * Accumulates elements in inherited state and builds a set with the comparator given at
     * construction.
     */
    public static final class values<E> extends MenuAdapter.asInterface<E> {
        private final Comparator<? super E> asBinder;

        public values(Comparator<? super E> comparator) {
            Comparator<? super E> comparator2 = (Comparator) comparator;
            this.asBinder = comparator;
        }

        public final values<E> ICustomTabsCallbackStub(E e) {
            super.asInterface(e);
            return this;
        }

        public final values<E> ICustomTabsCallbackStub(E... eArr) {
            super.values(eArr);
            return this;
        }

        /**
         * The factory sorts, compacts and nulls slots inside the inherited buffer. Afterwards the
         * inherited count is reset to the built set's size and the inherited values flag is set.
         */
        public final createNewMenuItem<E> asInterface() {
            Object[] objArr = (Object[]) this.ICustomTabsCallbackStub;
            createNewMenuItem item = createNewMenuItem.ICustomTabsCallbackStub(this.asBinder, this.asInterface, objArr);
            this.asInterface = item.size();
            this.values = true;
            return item;
        }

        /**
         * These overrides send single elements to super.asInterface, arrays to super.values and
         * iterators to super.asBinder. Each returns this so calls can be chained.
         */
        @Override
        public final getItem.ICustomTabsCallbackStub valueOf(Object o) {
            super.asInterface((E) o);
            return this;
        }

        @Override
        public final getItem.values asBinder(Object o) {
            super.asInterface((E) o);
            return this;
        }

        @Override
        public final getItem.values asBinder(Object[] os) {
            super.values((E[]) os);
            return this;
        }

        @Override
        public final MenuAdapter.asInterface asInterface(Object o) {
            super.asInterface((E) o);
            return this;
        }

        @Override
        public final MenuAdapter.asInterface values(Object[] os) {
            super.values((E[]) os);
            return this;
        }

        @Override
        public final getItem.values asInterface(Iterator iterator) {
            super.asBinder(iterator);
            return this;
        }

        @Override
        public final MenuAdapter.asInterface asBinder(Iterator iterator) {
            super.asBinder(iterator);
            return this;
        }
    }
}
