/*
 * Static set helpers: valueOf removes the elements of an iterable from a set, and asInterface
 * merges a set with an iterable. Both build a new LinkedHashSet, so the set's iteration order
 * carries over.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class ForceCloseDeferrableSurface extends ForceCloseCaptureSessionOnConfigured {
    // Returns the elements of the set that are not in the iterable.
    public static final <T> Set<T> valueOf(Set<? extends T> set, Iterable<? extends T> iterable) {
        // A non-collection iterable is first turned into a collection by
        // CollectionsKt.RemoteActionCompatParcelizer, so it is walked only once.
        Collection collection = iterable instanceof Collection ? (Collection) iterable : CollectionsKt.RemoteActionCompatParcelizer(iterable);
        if (collection.isEmpty()) {
            // Nothing to remove, so the set is handed to CollectionsKt.read without building a
            // filtered copy.
            return CollectionsKt.read((Iterable) set);
        }
        // When the other side is a Set, each source element is tested with its contains, and the
        // kept elements stay in source order.
        if (collection instanceof Set) {
            Iterable<Object> source = (Iterable) set;
            Collection linkedHashSet = new LinkedHashSet();
            for (Object next : source) {
                if (!((Set) collection).contains(next)) {
                    linkedHashSet.add(next);
                }
            }
            return (Set) linkedHashSet;
        }
        // Otherwise the set is copied and removeAll strips the matches; for example {1,2,3} minus
        // the list [2,2] gives {1,3}.
        AbstractCollection remaining = new LinkedHashSet((Collection) set);
        remaining.removeAll(collection);
        return (Set) remaining;
    }

    // Returns the elements of the set followed by those of the iterable.
    public static final <T> Set<T> asInterface(Set<? extends T> set, Iterable<? extends T> iterable) {
        int i;
        if (iterable instanceof Collection) {
            Integer otherSize = Integer.valueOf(((Collection) iterable).size());
            // The capacity estimate is the sum of both sizes when the iterable's size is known,
            // otherwise twice the set size: a set of 3 plus a list of 4 gives 7, and a set of 3
            // with a plain iterable gives 6.
            i = otherSize != null ? otherSize.intValue() + set.size() : set.size() << 1;
        } else {
            i = set.size() << 1;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(AutoFlashAEModeDisabler.ICustomTabsCallbackStub(i));
        // LinkedHashSet keeps insertion order and ignores repeats, so an element already in the
        // set keeps its earlier position.
        linkedHashSet.addAll(set);
        CollectionsKt.asBinder(linkedHashSet, iterable);
        return linkedHashSet;
    }
}
