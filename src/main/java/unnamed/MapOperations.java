/*
 * Implements a set of map operations on maps carrying a boolean flag named values. One operation
 * clears the flag, one reports it inverted, a merge copies a map whose flag is false before
 * writing into it, and another creates a new map, empty or a copy of a default one.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

final class MapOperations
implements isEmojiCompatEnabled {
    @Override
    public final Map<?, ?> asInterface(Object object) {
        return (initEmojiKeyListener)object;
    }

    @Override
    public final SimpleMap.Node<?, ?> values(Object object) {
        // Returns the head node of the given SimpleMap.
        return ((SimpleMap)object).head;
    }

    @Override
    public final Map<?, ?> ICustomTabsCallbackStub(Object object) {
        return (initEmojiKeyListener)object;
    }

    @Override
    public final boolean valueOf(Object object) {
        // True when the map's values flag is false.
        return !((initEmojiKeyListener)object).values;
    }

    @Override
    public final Object asBinder(Object object) {
        ((initEmojiKeyListener)object).values = false;
        return object;
    }

    @Override
    public final Object asInterface(Object object, Object object2) {
        initEmojiKeyListener mergedMap = (initEmojiKeyListener)object;
        initEmojiKeyListener otherMap = (initEmojiKeyListener)object2;
        // An empty second map leaves the first returned unchanged, with no copy made.
        if (otherMap.isEmpty()) {
            return mergedMap;
        }
        // A map whose flag is false is not written to; an empty one is replaced by a new map and
        // any other by a copy.
        if (!mergedMap.values) {
            mergedMap = mergedMap.isEmpty() ? new initEmojiKeyListener() : new initEmojiKeyListener(mergedMap);
        }
        // If the replacement still has its flag false, the merge throws instead of writing.
        if (!mergedMap.values) {
            throw new UnsupportedOperationException();
        }
        // Entries of the second map overwrite equal keys in the first.
        mergedMap.putAll(otherMap);
        return mergedMap;
    }

    @Override
    public final Object asBinder() {
        // Starts from a shared default; an empty default gives a new empty map, otherwise a copy.
        AbstractMap defaultMap = initEmojiKeyListener.ICustomTabsCallbackStub();
        if (defaultMap.isEmpty()) {
            return new initEmojiKeyListener();
        }
        return new initEmojiKeyListener(defaultMap);
    }

    @Override
    public final int valueOf(int n, Object object, Object object2) {
        initEmojiKeyListener map = (initEmojiKeyListener)object;
        SimpleMap simpleMap = (SimpleMap)object2;
        // An empty map returns 0 before any other work.
        if (map.isEmpty()) {
            return 0;
        }
        Iterator iterator = map.entrySet().iterator();
        if (!iterator.hasNext()) {
            return 0;
        }
        Map.Entry entry = (Map.Entry)iterator.next();
        entry.getKey();
        entry.getValue();
        CodedOutputStream.INotificationSideChannelStub(n);
        SimpleMap.Node head = simpleMap.head;
        setAutoSizeTextTypeUniformWithPresetSizes.valueOf after = ((SimpleMap.Node)null).after;
        throw null;
    }
}
