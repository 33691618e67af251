/*
 * Collects helpers for maps: entry-set, key-set and values views, plus a base map class that
 * creates these views on first use and caches them. KeySet, Values and EntrySet send every query
 * and removal to the backing map, so a change made through a view changes the map. Bulk removals
 * first try the inherited implementation; if it throws UnsupportedOperationException, they gather
 * the affected keys and apply them through the map's keySet. The static helpers size a hash set
 * from an expected count and wrap lookups so that NullPointerException and ClassCastException
 * become false or null.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class findInsertIndex {
    /**
     * Entry-set view whose subclasses supply backingMap(); size, clear and isEmpty go straight to
     * that map.
     */
    abstract static class EntrySet<K, V> extends addSubMenu.values<Map.Entry<K, V>> {
        @Override  // unnamed.addSubMenu$values
        public int size() {
            return this.backingMap().size();
        }

        abstract Map<K, V> backingMap();

        @Override  // unnamed.addSubMenu$values
        public void clear() {
            this.backingMap().clear();
        }

        @Override  // unnamed.addSubMenu$values
        public boolean contains(Object object) {
            // An entry counts as present only if the map's value for its key equals the entry's
            // value, with nulls compared by identity. safeGet keeps a null or wrongly typed key
            // from throwing.
            if(object instanceof Map.Entry) {
                Object key = ((Map.Entry)object).getKey();
                Object mappedValue = findInsertIndex.safeGet(this.backingMap(), key);
                Object entryValue = ((Map.Entry)object).getValue();
                // A null mapped value is ambiguous, so containsKey decides: an entry (k, null)
                // matches only if k is actually mapped to null, not merely absent.
                if((mappedValue == entryValue || mappedValue != null && mappedValue.equals(entryValue)) && (mappedValue != null || this.backingMap().containsKey(key))) {
                    return true;
                }
            }

            return false;
        }

        @Override  // unnamed.addSubMenu$values
        public boolean isEmpty() {
            return this.backingMap().isEmpty();
        }

        @Override  // unnamed.addSubMenu$values
        public boolean remove(Object object) {
            // Removal goes through the key set only after contains succeeds, so an entry whose key
            // matches but whose value differs is kept.
            if(this.contains(object) && (object instanceof Map.Entry)) {
                return this.backingMap().keySet().remove(((Map.Entry)object).getKey());
            }

            return false;
        }

        @Override  // unnamed.addSubMenu$values
        public boolean removeAll(Collection<?> collection) {
            try {
                return super.removeAll(((Collection<?>)collection));
            }
            catch(UnsupportedOperationException unused_ex) {
                // The fallback removes one element at a time and ORs the results, so it returns
                // true if at least one entry went away.
                Iterator<?> iterator = collection.iterator();
                boolean changed = false;
                while(iterator.hasNext()) {
                    changed |= this.remove(iterator.next());
                }

                return changed;
            }
        }

        @Override  // unnamed.addSubMenu$values
        public boolean retainAll(Collection<?> collection) {
            try {
                return super.retainAll(((Collection<?>)collection));
            }
            catch(UnsupportedOperationException unused_ex) {
                // Keys of the matching entries are gathered into a set sized by capacity(size).
                // Retaining only those keys in the map drops every entry absent from the argument.
                int size = collection.size();
                Set<Object> keys = new HashSet<>(findInsertIndex.capacity(size));
                Iterator<?> iterator = collection.iterator();
                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    if(this.contains(element) && (element instanceof Map.Entry)) {
                        keys.add(((Map.Entry)element).getKey());
                    }
                }

                return this.backingMap().keySet().retainAll(keys);
            }
        }
    }

    /**
     * Key-set view over a map given at construction. Queries, clear and removal act directly on
     * that map, and iteration turns entries into keys through KeysIterator.
     */
    static class KeySet<K, V> extends addSubMenu.values<K> {
        final Map<K, V> backingMap;

        KeySet(Map<K, V> backingMap) {
            super();
            this.backingMap = backingMap;
        }

        @Override  // unnamed.addSubMenu$values
        public void clear() {
            this.backingMap.clear();
        }

        @Override  // unnamed.addSubMenu$values
        public boolean contains(Object object) {
            return this.backingMap.containsKey(object);
        }

        @Override  // unnamed.addSubMenu$values
        public boolean isEmpty() {
            return this.backingMap.isEmpty();
        }

        @Override  // unnamed.addSubMenu$values
        public Iterator<K> iterator() {
            return new KeysIterator(this.backingMap.entrySet().iterator());
        }

        @Override  // unnamed.addSubMenu$values
        public boolean remove(Object object) {
            // Checking contains first makes the result true even when the key maps to null, where
            // Map.remove alone would return null.
            if(this.contains(object)) {
                this.backingMap.remove(object);
                return true;
            }

            return false;
        }

        @Override  // unnamed.addSubMenu$values
        public int size() {
            return this.backingMap.size();
        }
    }

    /**
     * Values view over a map. contains relies on containsValue, and iteration turns entries into
     * values through ValuesIterator.
     */
    static final class Values<K, V> extends AbstractCollection<V> {
        private Map<K, V> backingMap;

        Values(Map<K, V> backingMap) {
            super();
            this.backingMap = backingMap;
        }

        @Override
        public final void clear() {
            this.backingMap.clear();
        }

        @Override
        public final boolean contains(Object object) {
            return this.backingMap.containsValue(object);
        }

        @Override
        public final boolean isEmpty() {
            return this.backingMap.isEmpty();
        }

        @Override
        public final Iterator<V> iterator() {
            return new ValuesIterator(this.backingMap.entrySet().iterator());
        }

        @Override
        public final boolean remove(Object object) {
            try {
                return super.remove(object);
            }
            catch(UnsupportedOperationException unused_ex) {
                // The fallback scans the entries and removes, by key, only the first one whose
                // value equals the argument, comparing nulls by identity. Later duplicates stay.
                Iterator<Map.Entry<K, V>> iterator = this.backingMap.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry<K, V> entry = iterator.next();
                    V value = entry.getValue();
                    if(object == value || object != null && object.equals(value)) {
                        this.backingMap.remove(entry.getKey());
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public final boolean removeAll(Collection<?> collection) {
            try {
                return super.removeAll(((Collection<?>)collection));
            }
            catch(UnsupportedOperationException unused_ex) {
                // Collects the keys whose values the argument contains, then removes them through
                // keySet. With {a:1, b:2, c:1} and argument [1], keys a and c are removed.
                Set<K> keys = new HashSet<>();
                Iterator<Map.Entry<K, V>> iterator = this.backingMap.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry<K, V> entry = iterator.next();
                    if(collection.contains(entry.getValue())) {
                        keys.add(entry.getKey());
                    }
                }

                return this.backingMap.keySet().removeAll(keys);
            }
        }

        @Override
        public final boolean retainAll(Collection<?> collection) {
            try {
                return super.retainAll(((Collection<?>)collection));
            }
            catch(UnsupportedOperationException unused_ex) {
                // Gathers keys the same way as removeAll, but keySet().retainAll keeps only those
                // keys. With {a:1, b:2} and argument [2], only b remains.
                Set<K> keys = new HashSet<>();
                Iterator<Map.Entry<K, V>> iterator = this.backingMap.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry<K, V> entry = iterator.next();
                    if(collection.contains(entry.getValue())) {
                        keys.add(entry.getKey());
                    }
                }

                return this.backingMap.keySet().retainAll(keys);
            }
        }

        @Override
        public final int size() {
            return this.backingMap.size();
        }
    }

    /**
     * Base map whose three views are built on first request and cached in transient fields, so
     * repeated calls return the same object. Subclasses supply only createEntrySet.
     */
    abstract static class ImprovedAbstractMap<K, V> extends AbstractMap<K, V> {
        private transient Set<Map.Entry<K, V>> entrySet;
        private transient Set<K> keySet;
        private transient Collection<V> values;

        abstract Set<Map.Entry<K, V>> createEntrySet();

        @Override  // java.util.AbstractMap
        public Set<Map.Entry<K, V>> entrySet() {
            Set<Map.Entry<K, V>> entries = this.entrySet;
            // A null field means the view has not been built yet. Afterwards the cached instance
            // is reused.
            if(entries == null) {
                entries = this.createEntrySet();
                this.entrySet = entries;
            }

            return entries;
        }

        @Override  // java.util.AbstractMap
        public Set<K> keySet() {
            Set<K> keys = this.keySet;
            if(keys == null) {
                keys = new KeySet<>(this);
                this.keySet = keys;
            }

            return keys;
        }

        @Override  // java.util.AbstractMap
        public Collection<V> values() {
            Collection<V> valueCollection = this.values;
            if(valueCollection == null) {
                valueCollection = new Values<>(this);
                this.values = valueCollection;
            }

            return valueCollection;
        }
    }

    /**
     * Returns a new HashMap holding a copy of every mapping in map.
     */
    public static <K, V> HashMap<K, V> newHashMap(Map<? extends K, ? extends V> map) {
        return new HashMap<>(map);
    }

    /**
     * Returns an initial hash capacity large enough for expectedSize entries under a 0.75 load
     * factor.
     */
    static int capacity(int expectedSize) {
        // For sizes under 3, expectedSize and its name go to adjustListItemSelectionBounds.values,
        // and the result is expectedSize + 1, so 2 gives 3.
        if(expectedSize < 3) {
            adjustListItemSelectionBounds.values(expectedSize, "expectedSize");
            return expectedSize + 1;
        }

        if(expectedSize < 0x40000000) {
            // Divides by 0.75, adds 1 and truncates, so 12 gives 17, and 12 entries stay under 17
            // × 0.75 = 12.75.
            return (int)(((float)expectedSize) / 0.75f + 1.0f);
        }

        // Sizes of 2^30 and above return Integer.MAX_VALUE instead of computing the quotient.
        return 0x7FFFFFFF;
    }

    /**
     * A key the map rejects, such as null or a key of the wrong type, counts as absent.
     */
    static boolean safeContainsKey(Map<?, ?> map, Object key) {
        try {
            return map.containsKey(key);
        }
        catch(NullPointerException | ClassCastException unused_ex) {
            return false;
        }
    }

    /**
     * Returns null both for an absent key and for a key the map rejects.
     */
    static <V> V safeGet(Map<?, V> map, Object key) {
        try {
            return map.get(key);
        }
        catch(NullPointerException | ClassCastException unused_ex) {
            return null;
        }
    }

    /**
     * Removes key when the map accepts it. A rejected key removes nothing and yields null.
     */
    static <V> V safeRemove(Map<?, V> map, Object key) {
        try {
            return map.remove(key);
        }
        catch(NullPointerException | ClassCastException unused_ex) {
            return null;
        }
    }
}
