/*
 * Value object describing a keyset: annotations, an ordered list of key entries and an optional
 * primary key id. Builder holds defaults for these parts, and Entry describes a single key.
 * Equality is field by field, and the entry list is compared in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class KeysetInfo {
    private final setUiOptions annotations;
    private final List<Entry> entries;
    private final Integer primaryKeyId;

    public static final class Builder {
        /**
         * Defaults are shared annotations, an empty entry list and no primary id.
         */
        public setUiOptions annotations = setUiOptions.ICustomTabsCallbackStub;
        public ArrayList<Entry> entries = new ArrayList<>();
        public Integer primaryKeyId = null;
    }

    public static final class Entry {
        private final appendModifier status;
        private final String keyType;
        private final String keyPrefix;
        public final int keyId;

        public final boolean equals(Object obj) {
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry other = (Entry) obj;
            // Status is compared by reference. keyType and keyPrefix are dereferenced, so they
            // must be non-null or equals throws.
            if (this.status == other.status && this.keyId == other.keyId && this.keyType.equals(other.keyType) && this.keyPrefix.equals(other.keyPrefix)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return Objects.hash(new Object[]{this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix});
        }

        public final String toString() {
            return String.format("(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')", new Object[]{this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix});
        }

        public Entry(appendModifier appendmodifier, int i, String str, String str2, byte b) {
            this(appendmodifier, i, str, str2);
        }

        private Entry(appendModifier appendmodifier, int i, String str, String str2) {
            this.status = appendmodifier;
            this.keyId = i;
            this.keyType = str;
            this.keyPrefix = str2;
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof KeysetInfo)) {
            return false;
        }
        KeysetInfo other = (KeysetInfo) obj;
        // List.equals compares entries in order, so the same entries in a different order are not
        // equal. Objects.equals lets both primary ids be null.
        if (!this.annotations.equals(other.annotations) || !this.entries.equals(other.entries) || !Objects.equals(this.primaryKeyId, other.primaryKeyId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash leaves out primaryKeyId; infos that differ only there share a hash but stay
        // unequal, which keeps the equals/hashCode contract.
        return Objects.hash(new Object[]{this.annotations, this.entries});
    }

    public final String toString() {
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", new Object[]{this.annotations, this.entries, this.primaryKeyId});
    }

    public KeysetInfo(setUiOptions annotations2, List list, Integer num, byte b) {
        this(annotations2, list, num);
    }

    /**
     * The list is stored by reference, so later changes to it show in equals, hashCode and
     * toString.
     */
    private KeysetInfo(setUiOptions annotations2, List<Entry> list, Integer num) {
        this.annotations = annotations2;
        this.entries = list;
        this.primaryKeyId = num;
    }
}
