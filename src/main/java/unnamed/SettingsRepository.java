/*
 * Declares reading, updating and reloading keyed settings, key lookups and access to the backing
 * store.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface SettingsRepository {
    SettingsStore getStore();

    Map<String, Setting> getSettings();

    Set<String> toKeys(List<String> list);

    Map<String, Setting> update(Map<String, ? extends Setting> map);

    Set<String> keys(boolean z);

    void reload();
}
