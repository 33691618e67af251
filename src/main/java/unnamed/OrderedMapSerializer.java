/*
 * Map serializer for LinkedHashMap values on top of MapSerializerBase. It supplies a map
 * descriptor built from the key and value descriptors, a LinkedHashMap as the decode builder, and
 * the size and entry iteration of the map. Because the builder is a LinkedHashMap, decoded entries
 * keep their insertion order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderedMapSerializer<K, V> extends MapSerializerBase {
    private final TypeDescriptor descriptor;

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int builderCapacity(Object obj) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
        // Doubles the entry count, so 3 entries give 6.
        return linkedHashMap.size() << 1;
    }

    @Override
    public final Iterator entryIterator(Object obj) {
        return ((Map) obj).entrySet().iterator();
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((Map) obj).size();
    }

    public OrderedMapSerializer(ElementSerializer keySerializer, ElementSerializer valueSerializer) {
        super(keySerializer, valueSerializer, null);
        this.descriptor = (TypeDescriptor) new OrderedMapDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    @Override
    public final Object newBuilder() {
        return new LinkedHashMap();
    }

    @Override
    public final Object toMap(Object obj) {
        // The builder is already the finished map and is returned as it is.
        return (Map) ((LinkedHashMap) obj);
    }
}
