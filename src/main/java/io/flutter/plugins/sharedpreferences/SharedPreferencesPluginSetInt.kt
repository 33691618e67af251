/*
 * Writes a Long into the plugin's preferences DataStore under a long-typed key built from the
 * given name.
 */
package io.flutter.plugins.sharedpreferences

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun SharedPreferencesPlugin.setInt(key: String, value: Long) {
    val prefKey = longPreferencesKey(key)

    // edit suspends until the change is stored.
    context.sharedPreferencesDataStore.edit { preferences ->
        preferences[prefKey] = value
    }
}
