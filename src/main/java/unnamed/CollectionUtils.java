/*
 * Static helpers that copy an array into a read-only list, and that join character sequences from
 * an array or an iterable with a separator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CollectionUtils {
    /**
     * A null element throws NullPointerException before any list is returned; the result wraps a
     * new list, so later changes to the array are not seen.
     */
    public static List toUnmodifiableList(Object[] items) {
        List list = new ArrayList(items.length);
        int length = items.length;
        int i = 0;
        while (i < length) {
            Object item = Objects.requireNonNull(items[i]);
            list.add(item);
            i++;
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * The separator goes only between parts: ["a","b","c"] with "," gives "a,b,c", and an empty
     * array gives "".
     */
    public static String join(CharSequence separator, CharSequence[] parts) {
        StringBuilder stringBuilder = new StringBuilder();
        if (parts.length > 0) {
            stringBuilder.append(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                stringBuilder.append(separator);
                stringBuilder.append(parts[i]);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Each element is cast to CharSequence, so any other element type throws ClassCastException;
     * an empty iterable gives "".
     */
    public static String join(CharSequence separator, Iterable iterable) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = iterable.iterator();
        if (it.hasNext()) {
            while (true) {
                stringBuilder.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                stringBuilder.append(separator);
            }
        }
        return stringBuilder.toString();
    }
}
