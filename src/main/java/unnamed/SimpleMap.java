/*
 * Holds the first node of a chain of key-value nodes linked both ways.
 */
package unnamed;

public final class SimpleMap<K, V> {
    /**
     * The first node of the chain; MapOperations reads it here.
     */
    Node<K, V> head;

    static final class Node<K, V> {
        public setAutoSizeTextTypeUniformWithPresetSizes.valueOf before;
        public K key;
        public V value;
        public setAutoSizeTextTypeUniformWithPresetSizes.valueOf after;
    }
}
