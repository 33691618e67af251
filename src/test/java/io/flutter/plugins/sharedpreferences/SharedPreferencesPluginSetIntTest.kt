/*
 * Checks that SharedPreferencesPlugin.setInt writes a Long into the preferences DataStore under
 * the given key, and that a later write to the same key replaces the earlier value.
 */
package io.flutter.plugins.sharedpreferences

import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPreferencesPluginSetIntTest {
    @Test
    fun setIntStoresTheValueAndReplacesAnEarlierOne() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val plugin = SharedPreferencesPlugin(context)
        // Writing 3 and then 4 to "flutter.visits" must leave 4 under that key.
        plugin.setInt("flutter.visits", 3L)
        plugin.setInt("flutter.visits", 4L)
        // Reads the first snapshot the DataStore emits, looking the value up with a Long key
        // because setInt stores Long values.
        assertEquals(4L, context.sharedPreferencesDataStore.data.first()[longPreferencesKey("flutter.visits")])
    }
}
