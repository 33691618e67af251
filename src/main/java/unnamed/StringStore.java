/*
 * String key-value store offering get, remove and put by key.
 */
package unnamed;

public interface StringStore {
    String get(String key);

    void remove(String key);

    void put(String key, String str);

}
