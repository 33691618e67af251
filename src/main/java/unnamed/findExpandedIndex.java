/*
 * Stores a serializable key-value pair whose fields are set only in the constructor. setValue
 * always throws UnsupportedOperationException, so the pair cannot be changed.
 */
package unnamed;

import java.io.Serializable;

final class findExpandedIndex<K, V> extends insertRadioButton<K, V> implements Serializable {
    private K key;
    private V value;

    findExpandedIndex(K key, V value) {
        super();
        this.key = key;
        this.value = value;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final V setValue(V newValue) {
        throw new UnsupportedOperationException();
    }
}
