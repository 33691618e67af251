/*
 * Helpers over element descriptors. toArray turns a list into an array, and toStringSet collects a
 * descriptor's element names into a set, reusing the set a NameCache already holds.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PipelineSetUtils {
    private static final ElementDescriptor[] EMPTY = new ElementDescriptor[0];

    public static final ElementDescriptor[] toArray(List<? extends ElementDescriptor> list) {
        ElementDescriptor[] array;
        Collection collection = list;
        // Null and empty lists both yield the shared EMPTY array, so the result is never null.
        if (collection == null || collection.isEmpty()) {
            list = null;
        }
        return (list == null || (array = (ElementDescriptor[]) list.toArray(new ElementDescriptor[0])) == null) ? EMPTY : array;
    }

    public static final Set<String> toStringSet(ElementDescriptor descriptor) {
        if (descriptor instanceof NameCache) {
            return ((NameCache) descriptor).getNames();
        }
        HashSet hashSet = new HashSet(descriptor.getElementCount());
        int elementCount = descriptor.getElementCount();
        // Duplicate names collapse, so the set can be smaller than the element count.
        for (int i = 0; i < elementCount; i++) {
            hashSet.add(descriptor.getElementName(i));
        }
        return hashSet;
    }
}
