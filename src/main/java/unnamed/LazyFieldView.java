/*
 * Wraps map entries whose values are lazily held fields so that reading an entry gives the
 * resolved value. The iterator swaps each such entry for a wrapper whose getValue resolves the
 * field and whose setValue stores a new one in it. hashCode, equals and toString all go through
 * the same resolving call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyFieldView extends AppCompatAutoCompleteTextView {
    setEmojiCompatEnabled lazyField;

    @Override
    public final int hashCode() {
        // Resolves the held field on each call and hashes the result, so this matches the resolved
        // value's hash.
        return asInterface(this.lazyField).hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        return asInterface(this.lazyField).equals(object);
    }

    @Override
    public final String toString() {
        return asInterface(this.lazyField).toString();
    }

    static final class LazyEntry<K>
            implements Map.Entry<K, Object> {
        /**
         * Backing entry; its value is the lazy holder, not the resolved value.
         */
        Map.Entry<K, LazyFieldView> entry;

        private LazyEntry(Map.Entry<K, LazyFieldView> entry) {
            this.entry = entry;
        }

        @Override
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyFieldView value = this.entry.getValue();
            // A null holder reads as a null value.
            if (value == null) {
                return null;
            }
            return value.asInterface(value.lazyField);
        }

        @Override
        public final Object setValue(Object object) {
            // Only values of this type are accepted; anything else throws before the holder is
            // changed.
            if (!(object instanceof setEmojiCompatEnabled)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            LazyFieldView lazyFieldView = this.entry.getValue();
            setEmojiCompatEnabled newValue = (setEmojiCompatEnabled)object;
            setEmojiCompatEnabled oldValue = lazyFieldView.values;
            // Clears two other fields of the holder, then stores the new value, and returns the
            // old stored value, which may be null.
            lazyFieldView.ICustomTabsCallbackStub = null;
            lazyFieldView.valueOf = null;
            lazyFieldView.values = newValue;
            return oldValue;
        }
    }

    static final class LazyIterator<K>
            implements Iterator {
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public final void remove() {
            this.iterator.remove();
        }

        @Override
        public final Object next() {
            Map.Entry<K, Object> entry = this.iterator.next();
            // Only entries holding a lazy holder are wrapped; all others pass through unchanged.
            if (entry.getValue() instanceof LazyFieldView) {
                return new LazyEntry(entry);
            }
            return entry;
        }
    }

}
