/*
 * Declares saving a set of setting keys.
 */
package unnamed;

import java.util.Set;

public interface SettingsStore {
    void save(Set<String> set);
}
