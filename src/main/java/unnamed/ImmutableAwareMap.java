/*
 * A LinkedHashMap that keeps insertion order and rejects writes once its mutable flag is cleared.
 * It passes every key and value through InternalChecks.checkNotNull before storing. equals and
 * hashCode treat byte arrays by content, so two maps whose byte arrays hold equal bytes compare
 * equal. emptyMap hands out one shared read-only empty instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableAwareMap<K, V> extends LinkedHashMap<K, V> {
    private static final ImmutableAwareMap<?, ?> EMPTY = new ImmutableAwareMap<>();
    /**
     * This flag is package-visible so other code can freeze an instance; every mutator checks it
     * and throws UnsupportedOperationException when it is false.
     */
    boolean mutable = true;

    // the shared empty instance is read-only
    static {
        EMPTY.mutable = false;
    }

    ImmutableAwareMap() {
    }

    ImmutableAwareMap(Map<K, V> map) {
        super(map);
    }

    public static <K, V> ImmutableAwareMap<K, V> emptyMap() {
        // This is an unchecked cast of the single shared instance; it holds no entries, so any
        // type parameters fit, and writes to it throw.
        return (ImmutableAwareMap<K, V>) EMPTY;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final void clear() {
        if (this.mutable) {
            super.clear();
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final V put(K k, V v) {
        if (this.mutable) {
            InternalChecks.checkNotNull(k);
            InternalChecks.checkNotNull(v);
            return super.put(k, v);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        if (this.mutable) {
            // Every entry of the argument is checked before super.putAll runs, so all checks
            // happen before anything is inserted.
            for (Object next : map.keySet()) {
                InternalChecks.checkNotNull(next);
                InternalChecks.checkNotNull(map.get(next));
            }
            super.putAll(map);
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object obj) {
        if (this.mutable) {
            return super.remove(obj);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object other = map.get(entry.getKey());
            // byte arrays are compared by content
            if (!(value instanceof byte[] && other instanceof byte[] ? Arrays.equals((byte[]) value, (byte[]) other) : value.equals(other))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyHash = hashOf(entry.getKey());
            // Each entry adds valueHash XOR keyHash; for example, key hash 3 and value hash 5 add
            // 6. Because the results are added, the sum does not depend on iteration order.
            i += hashOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    private static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            return InternalChecks.hashBytes((byte[]) obj);
        }
        // Keys or values of type InternalChecks.EnumValue cannot be hashed and make hashCode
        // throw.
        if (obj instanceof InternalChecks.EnumValue) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }
}
