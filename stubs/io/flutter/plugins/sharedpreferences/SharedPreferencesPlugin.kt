// Stand-in for the Flutter shared_preferences plug-in (io.flutter.plugins.sharedpreferences, not
// served): only what the app's setInt extension uses, the plug-in's context and its DataStore.
package io.flutter.plugins.sharedpreferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.sharedPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("FlutterSharedPreferences")

class SharedPreferencesPlugin(val context: Context)
