/*
 * Holds a config provider, shared preferences and a preference adapter.
 */
package unnamed

import android.content.SharedPreferences

class ConfigPreferences @InjectConstructor constructor(
    private val configProvider: ConfigProvider,
    private val preferences: SharedPreferences,
    private val preferenceAdapter: PreferenceAdapter
) {

    /**
     * Read once, on first access, from the repository's current settings; later changes to those
     * settings are not seen.
     */
    private val configValue by lazy {

        configProvider.repository
            .current()

            .settings
            .value

    }

    companion object {}

}
