package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Container for a set of primitives built from the keys of a keyset.
 *
 * @param <P> the type of a primitive.
 */
public final class PrimitiveSet<P> {
    /**
     * Entries of this set, grouped by their output prefix.
     */
    public final ConcurrentMap<Prefix,List<Entry<P>>> entriesByPrefix;
    /**
     * Every added entry in insertion order, including entries whose prefix is shared with another
     * entry.
     */
    private final List<Entry<P>> allEntries;
    /**
     * Stays null unless an entry was added with isPrimary set.
     */
    public Entry<P> primary;
    /**
     * Class of the primitives in this set.
     */
    public final Class<P> primitiveClass;

    /**
     * Options attached to this set.
     */
    public final PrimitiveSetOptions options;
    private final boolean ignoreFlag;

    /**
     * Stores the given map and list themselves, not copies, so later changes through them show up
     * in this set.
     */
    private PrimitiveSet(
            ConcurrentMap<Prefix,List<Entry<P>>> keysAndPrefixes,
            List<Entry<P>> allEntries,
            Entry<P> primary ,
            PrimitiveSetOptions options,
            Class<P> primitiveClass) {

        this.entriesByPrefix = keysAndPrefixes;
        this.allEntries = allEntries;
        this.primary = primary;
        this.primitiveClass = primitiveClass;
        this.options = options;

        ignoreFlag = false;
    }


    /** Builder for primitive sets. */
    public final static class Builder<P> {
        // "entriesByPrefix" and "primary" are the same fields as in PrimitiveSet, see there for more
        // information.
        ConcurrentMap<Prefix, List<Entry<P>>> entriesByPrefix;
        final List<Entry<P>> allEntries;
        Entry<P> primary;

        /** primitive class of the set being built. */
        final Class<P> primitiveClass;

        /** options of the set being built. */
        PrimitiveSetOptions options;

        /**
         * The byte argument is ignored; this only delegates.
         */
        Builder(Class<P> primitiveClass, byte unused) {
            this(primitiveClass);
        }

        private Builder(Class<P> primitiveClass) {
            // A new builder starts with no entries, no primary and the default options.
            this.entriesByPrefix = new ConcurrentHashMap<>();
            this.allEntries = new ArrayList<>();
            this.primitiveClass = primitiveClass;
            this.options = PrimitiveSetOptions.DEFAULT;
        }

        /**
         * Adds the given primitives for the given {@code key} to this set.
         *
         * @param fullPrimitive the full primitive
         * @param primitive the primitive
         * @param key the key providing the primitives
         * @param isPrimary indicates if this key is the primary key
         * @return the builder itself
         * @throws GeneralSecurityException if both primitives are null or the key is not ENABLED
         * @throws IllegalStateException if called after build, or if isPrimary is true and this set
         *     already has a primary primitive
         */
        final Builder<P> addPrimitive(
                P fullPrimitive, P primitive, Keyset.Key
                key, boolean isPrimary)
                throws GeneralSecurityException {

            // A null map means the set has already been built.
            if (entriesByPrefix == null) {
                throw new IllegalStateException("addPrimitive cannot be called after build");
            }
            if (fullPrimitive == null && primitive == null) {
                throw new GeneralSecurityException(
                        "at least one of the `fullPrimitive` or `primitive` must be set");
            }

            // A status number with no constant yields null, which is treated as UNRECOGNIZED and
            // so rejected like any non-ENABLED status.
            KeyStatus status = KeyStatus.forNumber(key.status_);
            if ((status == null ? KeyStatus.UNRECOGNIZED : status) != KeyStatus.ENABLED) {
                throw new GeneralSecurityException("only ENABLED key is allowed");
            }

            // The entry is stored before the primary check, so a rejected second primary still
            // remains in the map and the list.
            Entry<P> entry = createEntry(fullPrimitive, primitive, key);
            storeEntry(entry, entriesByPrefix, allEntries);

            // At most one primary per set; a second isPrimary call throws.
            if (isPrimary) {
                if (primary != null) {
                    throw new IllegalStateException("you cannot set two primary primitives");
                }
                primary = entry;
            }

            return this;
        }

    }

    /**
     * The byte argument is ignored; this only delegates.
     */
    PrimitiveSet(
            ConcurrentMap<Prefix, List<Entry<P>>> keysAndPrefixes,
            List<Entry<P>> allEntries,
            Entry<P> primary,
            PrimitiveSetOptions options,
            Class<P> primitiveClass,
            byte unused) {
        this(keysAndPrefixes, allEntries, primary, options, primitiveClass);
    }

    /**
     * Builds the entry for the given primitives and key.
     */
    static <T> Entry<T> createEntry(T fullPrimitive, T primitive, Keyset.Key key)
            throws GeneralSecurityException {
        // An unknown prefix type becomes UNRECOGNIZED rather than null.
        OutputPrefixType outputPrefixType = OutputPrefixType.valueOf(key.outputPrefixType_);
        if (outputPrefixType == null) {
            outputPrefixType = OutputPrefixType.UNRECOGNIZED;
        }

        // RAW keys carry no key id requirement.
        Integer idRequirement;
        // A RAW key gets a null id requirement; every other prefix type requires the key id.
        if (outputPrefixType == OutputPrefixType.RAW)
            idRequirement = null ;
        else
        idRequirement = key.keyId_;

        // A missing key data falls back to the default instance so the field reads below do not
        // fail.
        KeyData keyData = key.keyData_ == null ? KeyData.getDefaultInstance() : key.keyData_;
        KeyData.KeyMaterialType keyMaterialType = KeyData.KeyMaterialType.forNumber(keyData.keyMaterialType_);
        if (keyMaterialType == null) {
            keyMaterialType = KeyData.KeyMaterialType.UNRECOGNIZED;
        }

        ParsedKey keyInfo = SerializationRegistry.globalInstance().parseKey(
                ActionBarOverlayLayout.create(keyData.typeUrl_, keyData.value_, keyMaterialType,
                        outputPrefixType, idRequirement),
                KeyAccess.get());

        byte[] prefix = PrefixFormat.getOutputPrefix(key);
        KeyStatus status = KeyStatus.forNumber(key.status_);
        if (status == null) {
            status = KeyStatus.UNRECOGNIZED;
        }

        // The key id is stored even for RAW keys, whose parse used no id requirement.
        return new Entry<T>(
                fullPrimitive,
                primitive,
                prefix,
                status,
                outputPrefixType,
                key.keyId_,
                keyData.typeUrl_,
                keyInfo
        );
    }

    /**
     * Adds the entry to the map under its prefix and to the list of all entries.
     */
    static <T> void storeEntry(Entry<T> entry, ConcurrentMap<Prefix, List<Entry<T>>> entriesByPrefix,
            List<Entry<T>> allEntries) {
        // Stored lists are unmodifiable and replaced, never changed in place; a list already
        // handed out keeps its contents. With [A] stored under a prefix, adding B leaves [A, B].
        List<Entry<T>> value = new ArrayList<Entry<T>>();
        value.add(entry);
        Prefix prefix1 = new Prefix(entry.identifier == null ? null
                : Arrays.copyOf(entry.identifier, entry.identifier.length), (byte) 0);
        List<Entry<T>> list1 = entriesByPrefix.put(prefix1, Collections.unmodifiableList(value));
        // Between the two puts the map briefly holds only the new entry for this prefix.
        if (list1 != null) {
            List<Entry<T>> newList = new ArrayList<Entry<T>>();
            newList.addAll(list1);
            newList.add(entry);
            entriesByPrefix.put(prefix1, Collections.unmodifiableList(newList));
        }

        // Every entry goes into the list, whatever its prefix.
        allEntries.add(entry);
    }

    /**
     * A single entry of the set.
     *
     * @param <P> type of the crypto primitive
     */
    public final static class Entry<P> {
        /**
         * full primitive of this entry.
         */
        public final P fullPrimitive;
        /**
         * primitive of this entry.
         */
        public final P primitive;
        /**
         * output prefix of the key.
         */
        public final byte[] identifier;
        /**
         * Status of the key.
         */
        public final KeyStatus status;
        /**
         * output prefix type of the key.
         */
        public final OutputPrefixType outputPrefixType;
        /**
         * id of the key.
         */
        public final int keyId;
        /**
         * type url of the key.
         */
        public final String typeUrl;
        /**
         * parsed key.
         */
        public final ParsedKey keyInfo;

        Entry(
                P fullPrimitive,
                P primitive,
                final byte[] identifier,
                KeyStatus status,
                OutputPrefixType outputPrefixType,
                final int keyId,
                String typeUrl,
                ParsedKey info) {
            this.fullPrimitive = fullPrimitive;
            this.primitive = primitive;
            // The identifier is copied, so later changes to the caller's array do not reach this
            // entry; a null identifier throws NullPointerException.
            this.identifier = Arrays.copyOf(identifier, identifier.length);
            this.status = status;
            this.outputPrefixType = outputPrefixType;
            this.keyId = keyId;
            this.typeUrl = typeUrl;
            this.keyInfo = info;
        }
    }

    /**
     * Output prefix by which entries are grouped.
     */
    public final  static class Prefix implements Comparable {
        /**
         * Copies the bytes, so hash and equality cannot change after the prefix is used as a map
         * key.
         */
        private Prefix(byte[] bytes) {
            this.bytes = Arrays.copyOf(bytes, bytes.length);
        }

        private final byte[] bytes;

        /**
         * Content-based, matching equals, so equal byte arrays find the same map entry.
         */
        @Override
        public int hashCode() {
            return Arrays.hashCode(bytes);
        }

        /**
         * The byte argument is ignored; this only delegates.
         */
        public Prefix(byte[] bytes, byte b) {
            this(bytes);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Prefix)) {
                return false;
            }
            Prefix that = (Prefix) o;
            return Arrays.equals(this.bytes, that.bytes);
        }

        /**
         * Shorter prefixes sort first whatever their bytes: {0x01} sorts before {0x00, 0x00}.
         * Bytes compare signed, so 0x80 (-128) sorts before 0x00. Any other type throws
         * ClassCastException.
         */
        @Override
        public int compareTo(Object o) {
            Prefix that = (Prefix) o;
            if (this.bytes.length != that.bytes.length) {
                return this.bytes.length - that.bytes.length;
            }
            for (int i = 0; i < bytes.length; i++) {
                if (this.bytes[i] != that.bytes[i]) {
                    return this.bytes[i] - that.bytes[i];
                }
            }
            return 0;
        }

        @Override
        public String toString() {
            return HexUtil.encode(bytes);
        }
    }
}
