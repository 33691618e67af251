/*
 * Key-value store backed by a private SharedPreferences file, with opening, reading and writing
 * wrapped so StrictMode allows their disk access on the calling thread.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.StrictMode

class PrefsStore(context: Context) : KeyValueStore {

    private val prefs: SharedPreferences = doWithStrictModeDisabled { context.getSharedPreferences("gojek-identity-sso", Context.MODE_PRIVATE) }

    override fun put(key: String, value: String) {
        doWithStrictModeDisabled {
            // commit writes synchronously and blocks until the write is done, so it runs inside
            // the wrapper.
            prefs.edit().putString(key, value).commit()
        }
    }

    override fun get(key: String): String? {
        return doWithStrictModeDisabled { prefs.getString(key, null) }
    }

    override fun remove(key: String) {
        // apply queues the removal in the background, and this call is not wrapped.
        prefs.edit().remove(key).apply()
    }
}

// Runs the block with disk writes allowed on this thread, then restores the previous thread policy.
private fun <T> doWithStrictModeDisabled(block: () -> T): T {
    val threadPolicy = StrictMode.getThreadPolicy()
    StrictMode.allowThreadDiskWrites()
    val result = block()
    StrictMode.setThreadPolicy(threadPolicy)
    return result
}
