/*
 * Stores a resolved value into one of three targets: a map entry, a collection, or one slot of a
 * list. Each constructor fills exactly one target and sets the others to null. setValue checks map
 * first, then collection, and otherwise falls back to the list. For an ArrayBackedList, the value
 * is also mirrored into its backing array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ResolvedFieldSetter extends BaseFieldDeserializer {
    /**
     * Set only by the list constructor; its config is needed to cast values when mirroring them
     * into a typed array.
     */
    private final JsonObjectParser reporter;
    private final List list;
    private final int index;
    private final Object key;
    private final Map map;
    private final Collection collection;

    public ResolvedFieldSetter(JsonObjectParser reporter, List list, int index) {
        super(null, null);
        this.reporter = reporter;
        this.index = index;
        this.list = list;
        this.key = null;
        this.map = null;
        this.collection = null;
    }

    public ResolvedFieldSetter(Map map, Object key) {
        super(null, null);
        this.reporter = null;
        // For the map target, index is -1 and the list is null; setValue returns after map.put,
        // before reaching the list code.
        this.index = -1;
        this.list = null;
        this.key = key;
        this.map = map;
        this.collection = null;
    }

    public ResolvedFieldSetter(Collection collection) {
        super(null, null);
        this.reporter = null;
        this.index = -1;
        this.list = null;
        this.key = null;
        this.map = null;
        this.collection = collection;
    }

    @Override
    public final void setValue(Object ownerObject, Object object) {
        if (map != null) {
            map.put(key, object);
            return;
        }

        if (collection != null) {
            collection.add(object);
            return;
        }

        // List path: list must be non-null and index must be within its bounds.
        list.set(index, object);
        if (list instanceof ArrayBackedList) {
            ArrayBackedList tieList = (ArrayBackedList) list;
            Object tieArray = tieList.array;
            // The array write is skipped when the backing array is null or too short; for example,
            // an array of length 3 with index 3 updates only the list.
            if (tieArray != null && Array.getLength(tieArray) > index) {
                Object val = object;
                if (tieList.componentType != null) {
                    // cast to the array's component type
                    val = TypeHelper.cast(val, tieList.componentType, reporter.config);
                }
                Array.set(tieArray, index, val);
            }
        }
    }

    /**
     * Does nothing; this setter receives values only through setValue.
     */
    @Override
    public final void parseField(JsonObjectParser parser, Object object, java.lang.reflect.Type fieldType, Map<String, Object> otherExtraContext) {

    }
}
