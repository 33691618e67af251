package unnamed;

import java.util.Collection;

public final class CollectionUtil {
    /**
     * Returns whether the collection contains the object, treating a
     * ClassCastException or NullPointerException as not contained.
     */
    static boolean containsSafely(
            final Collection<?> collection, final Object o) {
        // Some collections throw for null or foreign types; both cases count as not contained.
        try {
            return collection.contains(o);
        } catch (ClassCastException | NullPointerException e) {
        }
        return false;
    }
}
