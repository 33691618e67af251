/*
 * Immutable map that stores its pairs in one flat array in key, value, key, value order, plus an
 * open-addressing table of array offsets when it has two or more pairs. create checks the pair
 * count and builds the table with buildHashTable. On duplicate keys it either throws or records
 * the duplicate on the builder and shortens the array. Lookups hash the key the same way the build
 * did, probe linearly and compare keys stored in the array. The entry set, key set and value list
 * are views over that same array and follow its order.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Immutable map kept as one array of alternating keys and values, with an open-addressing
 * hash table of indices into that array.
 */
final class ImmutableKeyValueMap<K, V> extends AbstractImmutableMap<K, V> {
    /**
     * Builds a new map from the first {@code size} key-value pairs of {@code entryArray}.
     *
     * <p>This method may reuse {@code entryArray} as the map's backing array.
     *
     * @param size The number of key-value pairs to use.
     * @param entryArray Array whose first {@code 2 * size} elements are alternating keys and values.
     * @throws IndexOutOfBoundsException if {@code size} is negative or more than half the array length.
     * @throws NullPointerException if any of the first {@code size} keys or values is null.
     */
    static <K, V> ImmutableKeyValueMap<K, V> create(int size, Object[] entryArray) {
        return create(size, entryArray, null);
    }

    /**
     * Like {@link #create(int, Object[])}; a duplicate key is recorded on {@code builder}, or
     * thrown when there is no builder.
     */
    static <K, V> ImmutableKeyValueMap<K, V> create(
            int size, Object[] entryArray, AbstractImmutableMap.Builder<K, V> builder) {
        // Zero pairs return the shared EMPTY instance and never look at entryArray.
        if (size == 0) {
            @SuppressWarnings("unchecked")
            ImmutableKeyValueMap<K, V> empty = (ImmutableKeyValueMap<K, V>) EMPTY;
            return empty;
        }
        // One pair needs no table, because get compares the single key directly. The table
        // therefore stays null.
        if (size == 1) {
            EntryChecks.checkEntryNotNull(Objects.requireNonNull(entryArray[0]), Objects.requireNonNull(entryArray[1]));
            return new ImmutableKeyValueMap<>(null, entryArray, 1);
        }
        // Each pair takes two slots, so an array of length 7 allows at most 3 pairs.
        int maxSize = entryArray.length >> 1;
        if (size < 0 || size > maxSize) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(size, maxSize, "index"));
        }
        // The probe loops below stop only at an empty slot or a matching key. The table must
        // therefore have more slots than pairs, and masking with tableSize - 1 requires a
        // power-of-two size.
        Object hashTable = buildHashTable(entryArray, size, AbstractImmutableSet.tableSizeFor(size));
        if (hashTable instanceof Object[]) {
            // duplicate keys were found: {table, deduplicated size, duplicate key}
            Object[] out = (Object[]) hashTable;
            AbstractImmutableMap.Builder.DuplicateKey conflictException = (AbstractImmutableMap.Builder.DuplicateKey) out[2];
            // With no builder the recorded duplicate is thrown. With a builder it is kept, and the
            // map is built from the deduplicated table and count.
            if (builder == null) {
                throw conflictException.toException();
            }
            builder.duplicateKey = conflictException;
            hashTable = out[0];
            size = (Integer) out[1];
            // Copying to size << 1 slots drops the stale pairs that compaction left at the tail.
            // For example, 3 pairs with one duplicate keep 2 pairs in 4 slots.
            entryArray = Arrays.copyOf(entryArray, size << 1);
        }
        return new ImmutableKeyValueMap<>(hashTable, entryArray, size);
    }

    /**
     * Builds the index table for the first {@code size} key-value pairs in {@code keyValuePairs}.
     * A later value for an already seen key replaces the earlier value, and the remaining pairs
     * are moved forward over the dropped ones.
     *
     * @return null for a single pair; otherwise the table (a byte[], short[] or int[] of
     *     {@code tableSize} slots, -1 marking an empty slot), or {table, deduplicated size,
     *     last duplicate key} when duplicate keys were found.
     */
    private static Object buildHashTable(
            Object[] keyValuePairs,
            int size,
            int tableSize
    ) {
        if (size == 1) {
            EntryChecks.checkEntryNotNull(Objects.requireNonNull(keyValuePairs[0]), Objects.requireNonNull(keyValuePairs[1]));
            return null;
        }
        // The mask keeps probe positions inside the table. With 8 slots it is 7, so the step after
        // slot 7 wraps to (7 + 1) & 7 = 0.
        int mask = tableSize - 1;
        AbstractImmutableMap.Builder.DuplicateKey conflictException = null;
        // With at most 128 slots and fewer pairs than slots, the largest stored offset is 2 * 127
        // = 254. That stays below the 0xFF that marks an empty slot.
        if (tableSize <= (1 << 7)) {
            // small tables index with bytes
            byte[] table = new byte[tableSize];
            // The fill byte -1 reads back as 0xFF after masking with 0xFF below.
            Arrays.fill(table, (byte) -1);
            for (int keyOffset = 0, keyOffsetEnd = size, dedupedOffset = 0; keyOffset < keyOffsetEnd; keyOffset++) {
                // outKeyOffset is where the pair will sit after compaction and keyIndex is where
                // it sits now. The two differ once a duplicate has been dropped.
                int outKeyOffset = dedupedOffset << 1;
                int keyIndex = keyOffset << 1;
                Object key = Objects.requireNonNull(keyValuePairs[keyIndex]);
                // keyIndex is even, so keyIndex ^ 1 equals keyIndex + 1, the slot of the paired
                // value.
                Object value = Objects.requireNonNull(keyValuePairs[keyIndex ^ 1]);
                EntryChecks.checkEntryNotNull(key, value);
                // smeared hash, linear probing
                for (int h = (int) (Integer.rotateLeft((int) (key.hashCode() * -862048943L), 15) * 461845907L), i = h & mask; ; i = (i + 1) & mask) {
                    // Masking undoes sign extension, so a byte can address offsets 0 to 254.
                    int previousKeyIndex = (table[i]) & 0xFF;
                    if (previousKeyIndex == 0xFF) {
                        table[i] = (byte) outKeyOffset;
                        // Pairs move forward only after a duplicate has opened a gap; before that,
                        // each pair is already in place.
                        if (dedupedOffset < keyOffset) {
                            keyValuePairs[outKeyOffset] = key;
                            keyValuePairs[outKeyOffset ^ 1] = value;
                        }
                        dedupedOffset++;
                        break;
                    }
                    // A repeated key keeps the first occurrence's slot and position but takes the
                    // later value. The current pair is not placed, so dedupedOffset does not
                    // advance.
                    if (key.equals(keyValuePairs[previousKeyIndex])) {
                        Object previousValue = keyValuePairs[previousKeyIndex ^ 1];
                        // Only the latest duplicate is kept; an earlier one is overwritten here.
                        conflictException = new AbstractImmutableMap.Builder.DuplicateKey(key, value, Objects.requireNonNull(previousValue));
                        keyValuePairs[previousKeyIndex ^ 1] = value;
                        break;
                    }
                }
            }
            // For example, the pairs (a,1), (b,2), (a,3) leave the array as a,3,b,2,a,3 and
            // dedupedOffset at 2. Because 2 differs from 3, the three-element form is returned and
            // create trims the stale tail.
            return (dedupedOffset == size) ? table : new Object[]{table, dedupedOffset, conflictException};
        } else if (tableSize <= (1 << 15)) {
            // medium tables index with shorts
            short[] table = new short[tableSize];
            Arrays.fill(table, (short) -1);
            for (int keyOffset = 0, keyOffsetEnd = size, dedupedOffset = 0; keyOffset < keyOffsetEnd; keyOffset++) {
                int outKeyOffset = dedupedOffset << 1;
                int keyIndex = keyOffset << 1;
                Object key = Objects.requireNonNull(keyValuePairs[keyIndex]);
                Object value = Objects.requireNonNull(keyValuePairs[keyIndex ^ 1]);
                EntryChecks.checkEntryNotNull(key, value);
                for (int h = (int) (Integer.rotateLeft((int) (key.hashCode() * -862048943L), 15) * 461845907L), i = h & mask; ; i = (i + 1) & mask) {
                    // The short fill reads as 65535 after masking. With at most 32768 slots, the
                    // largest offset is 65534, which stays below that mark.
                    int previousKeyIndex = (table[i]) & 0xFFFF;
                    if (previousKeyIndex == 0xFFFF) {
                        table[i] = (short) outKeyOffset;
                        if (dedupedOffset < keyOffset) {
                            keyValuePairs[outKeyOffset] = key;
                            keyValuePairs[outKeyOffset ^ 1] = value;
                        }
                        dedupedOffset++;
                        break;
                    }
                    if (key.equals(keyValuePairs[previousKeyIndex])) {
                        Object previousValue = keyValuePairs[previousKeyIndex ^ 1];
                        conflictException = new AbstractImmutableMap.Builder.DuplicateKey(key, value, Objects.requireNonNull(previousValue));
                        keyValuePairs[previousKeyIndex ^ 1] = value;
                        break;
                    }
                }
            }
            return (dedupedOffset == size) ? table : new Object[]{table, dedupedOffset, conflictException};
        }
        // large tables index with ints
        int[] table = new int[tableSize];
        Arrays.fill(table, -1);
        for (int keyOffset = 0, keyOffsetEnd = size, dedupedOffset = 0; keyOffset < keyOffsetEnd; keyOffset++) {
            int outKeyOffset = dedupedOffset << 1;
            int keyIndex = keyOffset << 1;
            Object key = Objects.requireNonNull(keyValuePairs[keyIndex]);
            Object value = Objects.requireNonNull(keyValuePairs[keyIndex ^ 1]);
            EntryChecks.checkEntryNotNull(key, value);
            for (int h = (int) (Integer.rotateLeft((int) (key.hashCode() * -862048943L), 15) * 461845907L), i = h & mask; ; i = (i + 1) & mask) {
                int previousKeyIndex = table[i];
                if (previousKeyIndex == -1) {
                    table[i] = outKeyOffset;
                    if (dedupedOffset < keyOffset) {
                        keyValuePairs[outKeyOffset] = key;
                        keyValuePairs[outKeyOffset ^ 1] = value;
                    }
                    dedupedOffset++;
                    break;
                }
                if (key.equals(keyValuePairs[previousKeyIndex])) {
                    Object previousValue = keyValuePairs[previousKeyIndex ^ 1];
                    conflictException = new AbstractImmutableMap.Builder.DuplicateKey(key, value, Objects.requireNonNull(previousValue));
                    keyValuePairs[previousKeyIndex ^ 1] = value;
                    break;
                }
            }
        }
        return (dedupedOffset == size) ? table : new Object[]{table, dedupedOffset, conflictException};
    }

    /**
     * Shared by every zero-size create call; it has no table and a zero-length array.
     */
    static final AbstractImmutableMap<Object, Object> EMPTY = new ImmutableKeyValueMap<>(null, new Object[0], 0);

    /**
     * Alternating keys and values.
     */
    private transient Object[] entries;

    /**
     * Takes the table, array and size without any checks; create has already validated and
     * deduplicated them.
     */
    private ImmutableKeyValueMap(Object table, Object[] entries, int size) {
        this.table = table;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // The fields are read into locals once, before the branches.
        Object table = this.table;
        Object[] entries = this.entries;
        int size = this.size;
        // Stored keys are never null, so a null key returns null without hashing.
        if (key == null) {
            return null;
        }
        // Pairs stored without a table, and a one-pair result left after deduplication, are
        // matched here by a direct comparison.
        if (size == 1) {
            return Objects.requireNonNull(entries[0]).equals(key) ? (V) Objects.requireNonNull(entries[1]) : null;
        }
        // Only the empty map reaches this point without a table.
        if (table == null) {
            return null;
        }
        // The table's element type, chosen at build time from the slot count, selects the matching
        // probe loop.
        if (table instanceof byte[]) {
            return get(key, (byte[]) table, entries);
        } else if (table instanceof short[]) {
            return get(key, (short[]) table, entries);
        }
        return get(key, (int[]) table, entries);
    }

    @SuppressWarnings("unchecked")
    private V get(Object key, byte[] table, Object[] entries) {
        int mask = table.length - 1;
        int h = (int) (Integer.rotateLeft((int) (key.hashCode() * -862048943L), 15) * 461845907L);
        for (int i = h & mask; ; i = (i + 1) & mask) {
            int keyIndex = (table[i]) & 0xFF;
            if (keyIndex == 0xFF) {
                return null;
            } else if (key.equals(entries[keyIndex])) {
                return (V) entries[keyIndex ^ 1];
            }
        }
    }

    @SuppressWarnings("unchecked")
    private V get(Object key, short[] table, Object[] entries) {
        int mask = table.length - 1;
        int h = (int) (Integer.rotateLeft((int) (key.hashCode() * -862048943L), 15) * 461845907L);
        for (int i = h & mask; ; i = (i + 1) & mask) {
            // 0xFFFF is the empty mark for short tables, as in buildHashTable.
            int keyIndex = (table[i]) & 0xFFFF;
            if (keyIndex == 0xFFFF) {
                return null;
            } else if (key.equals(entries[keyIndex])) {
                return (V) entries[keyIndex ^ 1];
            }
        }
    }

    @SuppressWarnings("unchecked")
    private V get(Object key, int[] table, Object[] entries) {
        int mask = table.length - 1;
        int h = (int) (Integer.rotateLeft((int) (key.hashCode() * -862048943L), 15) * 461845907L);
        for (int i = h & mask; ; i = (i + 1) & mask) {
            int keyIndex = table[i];
            // A -1 slot is empty in int tables and ends the search.
            if (keyIndex == -1) {
                return null;
            } else if (key.equals(entries[keyIndex])) {
                return (V) entries[keyIndex ^ 1];
            }
        }
    }

    @Override
    AbstractImmutableSet<Map.Entry<K, V>> createEntrySet() {
        // Entries are not stored; the view builds each one from the shared array when it is asked
        // for.
        return new EntrySet<>(this, entries, size);
    }

    @Override
    @SuppressWarnings("unchecked")
    AbstractImmutableSet<K> createKeySet() {
        // Keys are the even slots, read through a Values view with offset 0. createValues uses
        // offset 1 for the odd slots.
        AbstractImmutableList<K> keys = (AbstractImmutableList<K>) new Values(entries, 0, size);
        return new KeySet<>(this, keys);
    }

    @Override
    @SuppressWarnings("unchecked")
    AbstractImmutableCollection<V> createValues() {
        return (AbstractImmutableCollection<V>) new Values(entries, 1, size);
    }

    // index table; null for zero or one entry
    private final transient Object table;

    /**
     * The number of key-value pairs.
     */
    private final transient int size;

    /**
     * Entry view over the map's array. The entry at position i is built from slot firstOffset + 2i
     * and the slot next to it.
     */
    static final class EntrySet<K, V> extends AbstractImmutableSet<Map.Entry<K, V>> {
        EntrySet(AbstractImmutableMap<K, V> map, Object[] entries, int size) {
            this.map = map;
            this.entries = entries;
            this.firstOffset = 0;
            this.size = size;
        }

        @Override
        public ReadOnlyIterator<Map.Entry<K, V>> readOnlyIterator() {
            return asList().readOnlyIterator();
        }

        @Override
        int copyIntoArray(Object[] dst, int offset) {
            return asList().copyIntoArray(dst, offset);
        }

        @Override
        AbstractImmutableList<Map.Entry<K, V>> createAsList() {
            return new AbstractImmutableList<Map.Entry<K, V>>() {
                @Override
                public int size() {
                    return EntrySet.this.size;
                }

                @Override
                @SuppressWarnings("unchecked")
                public Map.Entry<K, V> get(int index) {
                    int size = EntrySet.this.size;
                    if (index < 0 || index >= size) {
                        throw new IndexOutOfBoundsException(IndexChecks.badElementIndex(index, size, "index"));
                    }
                    Object[] entries = EntrySet.this.entries;
                    // Doubling turns the entry position into the offset of its key; entry 3 starts
                    // at slot 6.
                    int i = index << 1;
                    K k = (K) Objects.requireNonNull(entries[EntrySet.this.firstOffset + i]);
                    // firstOffset ^ 1 picks the slot next to the key. With firstOffset 0 this
                    // reads slot i + 1.
                    V v = (V) Objects.requireNonNull(EntrySet.this.entries[i + (EntrySet.this.firstOffset ^ 1)]);
                    // A new entry object is created on every call; entries are not cached.
                    return new AbstractMap.SimpleImmutableEntry<>(k, v);
                }

                @Override
                public boolean isPartialView() {
                    return true;
                }
            };
        }

        @Override
        public boolean contains(Object o) {
            if (o instanceof Map.Entry) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                Object k = entry.getKey();
                Object v = entry.getValue();
                // Matches only when the key maps to an equal value. A null value never matches,
                // since the map stores no null values.
                return v != null && v.equals(map.get(k));
            }
            return false;
        }

        @Override
        public int size() {
            return size;
        }

        @Override
        public Iterator iterator() {
            // Iteration and copying go through the list view, so they follow the array order.
            return asList().readOnlyIterator();
        }

        @Override
        boolean isPartialView() {
            return true;
        }

        private final transient AbstractImmutableMap<K, V> map;
        private final transient Object[] entries;
        private final transient int firstOffset;
        private final transient int size;
    }

    static final class KeySet<K> extends AbstractImmutableSet<K> {
        KeySet(AbstractImmutableMap<K, ?> map, AbstractImmutableList<K> list) {
            this.map = map;
            this.list = list;
        }

        @Override
        public ReadOnlyIterator<K> readOnlyIterator() {
            return list.readOnlyIterator();
        }

        @Override
        int copyIntoArray(Object[] dst, int offset) {
            return list.copyIntoArray(dst, offset);
        }

        @Override
        public AbstractImmutableList<K> asList() {
            return list;
        }

        /**
         * Membership is a single map lookup and not a scan of the list.
         */
        @Override
        public boolean contains(Object object) {
            return map.get(object) != null;
        }

        @Override
        public int size() {
            // Size comes from the map and not from the list; both are the deduplicated count.
            return map.size();
        }

        @Override
        public Iterator iterator() {
            return list.readOnlyIterator();
        }

        @Override
        boolean isPartialView() {
            return true;
        }

        private final transient AbstractImmutableMap<K, ?> map;
        private final transient AbstractImmutableList<K> list;
    }

    /**
     * Read-only list over every second slot, starting at offset. For example, index 2 with offset
     * 1 reads slot (2 << 1) + 1 = 5.
     */
    static final class Values extends AbstractImmutableList<Object> {
        Values(Object[] entries, int offset, int size) {
            this.entries = entries;
            this.offset = offset;
            this.size = size;
        }

        @Override
        public Object get(int index) {
            int size = this.size;
            // Indexes are checked against the pair count, not the array length, so slots beyond 2
            // * size can never be read.
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException(IndexChecks.badElementIndex(index, size, "index"));
            }
            return Objects.requireNonNull(entries[(index << 1) + offset]);
        }

        @Override
        public int size() {
            return size;
        }

        @Override
        boolean isPartialView() {
            return true;
        }

        private final transient Object[] entries;
        private final transient int offset;
        private final transient int size;
    }
}
