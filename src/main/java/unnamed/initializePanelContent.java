/*
 * A string-keyed store contract: test for a key, read a value with a default, and remove a key.
 */
package unnamed;

public interface initializePanelContent {
    boolean asInterface(String key);

    <T> T valueOf(String key, T defaultValue);

    void asBinder(String key);
}
