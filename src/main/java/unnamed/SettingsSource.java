/*
 * Declares a named provider of raw setting values keyed by string.
 */
package unnamed;

import java.util.Map;

public interface SettingsSource {
    String getName();

    Map<String, Object> getValues();
}
