/*
 * Builds a JSON report of which installed packages can handle each of a list of intent names, and
 * encodes it as UTF-8 bytes. queryIntentMap takes the names from the remote config, or the
 * built-in default list when the config gives none. It passes each name to queryPackages, which
 * turns the name into a concrete Intent and asks the PackageManager which activities match it. It
 * can wait for a configured delay between queries. Any exception along the way, including being
 * called on the main thread, makes the whole result null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import com.obvaria.f4.F4RemoteConfig
import kotlin.text.Charsets
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

/**
 * Queries which packages can handle each [[Intent]] action via [[PackageManager.queryIntentActivities]].
 *
 */
class IntentPackageMapper(
    val context: Context,
    val config: F4RemoteConfig.HamConfig,
) {

    /**
     * Queries the [[PackageManager]] for each intent action and returns the results
     * as a UTF-8 encoded JSON payload, or null if anything fails.
     */
    suspend fun queryIntentMap(): ByteArray? {
        try {
            // Compares the main looper's thread with the caller's thread. The exception thrown
            // here lands in the catch below, so a main-thread call returns null rather than
            // crashing.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                throw UnsupportedOperationException("Expected not main thread, current execution is on main thread")
            }

            // An empty config list falls back to defaultActions, so at least the 24 default names
            // are queried.
            val actions = config.intentActions().ifEmpty { defaultActions }
            val result = mutableMapOf<String, List<String>>()

            // A duplicated name is queried again and overwrites its earlier map entry. It still
            // appears twice in intent_map.
            for (action in actions) {
                val packages = queryPackages(action)
                result[action] = packages
                // The delay runs only when the configured value is positive. A value of 0 or below
                // runs the queries back to back.
                if (config.delayBetweenQueryMs() > 0) {
                    delay(config.delayBetweenQueryMs())
                }
            }

            // The output has the shape
            // {"status":"PRESENT","data":{"ACTION_MAIN":["pkg.a","pkg.b"],...},"intent_map":["ACTION_MAIN",...]}.
            val json = JSONObject()
            json.put("status", "PRESENT")
            val data = JSONObject()
            for ((key, value) in result) {
                val array = JSONArray()
                for (packageName in value) {
                    array.put(packageName)
                }
                data.put(key, array)
            }
            json.put("data", data)
            // intent_map lists the queried names in their original order. This includes names that
            // matched no package, which appear in data with an empty array.
            val intentMap = JSONArray()
            for (action in actions) {
                intentMap.put(action)
            }
            json.put("intent_map", intentMap)
            return json.toString().toByteArray(Charsets.UTF_8)
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Queries packages that can handle the given action via [[PackageManager.queryIntentActivities]].
     */
    private fun queryPackages(action: String): List<String> {
        // With no PackageManager the name gets an empty list, not a failure.
        val pm = context.packageManager ?: return emptyList()
        val intent: Intent = when (action) {
            "ACTION_CREATE_SHORTCUT" -> Intent(Intent.ACTION_CREATE_SHORTCUT)
            "ACTION_SHOW_APP_INFO" -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            "ACTION_VIEW_PERMISSION_USAGE" -> {
                // ACTION_VIEW_PERMISSION_USAGE needs API 29 (Q). Older devices report an empty
                // list for it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return emptyList()
                Intent(Intent.ACTION_VIEW_PERMISSION_USAGE)
            }
            "CATEGORY_APP_GALLERY" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_GALLERY)
            "ACTION_VIEW_HTTP", "ACTION_VIEW_HTTPS" -> Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com"))
            "CATEGORY_APP_BROWSER" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
            "APP_CONTACTS" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CONTACTS)
            "APP_EMAIL" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
            "ACTION_PICK" -> Intent(Intent.ACTION_PICK).setType("image/*")
            "CATEGORY_EMBED" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_EMBED)
            "CATEGORY_DEFAULT" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_DEFAULT)
            "CATEGORY_APP_MAPS" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MAPS)
            "CATEGORY_APP_FILES" -> {
                // CATEGORY_APP_FILES also needs API 29, so older devices get an empty list here
                // too.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return emptyList()
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_FILES)
            }
            "CATEGORY_APP_MARKET" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MARKET)
            "ACTION_IMAGE_CAPTURE" -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            "ACTION_VIDEO_CAPTURE" -> Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            "ACTION_BOOT_COMPLETED" -> Intent(Intent.ACTION_BOOT_COMPLETED)
            "ACTION_SYNC" -> Intent(Intent.ACTION_SYNC)
            "ACTION_REBOOT" -> Intent(Intent.ACTION_REBOOT)
            "ACTION_SEND_TEXT" -> Intent(Intent.ACTION_SEND).setType("text/plain")
            "ACTION_SEND_IMAGE" -> Intent(Intent.ACTION_SEND).setType("image/*")
            "ACTION_SEND_VCARD" -> Intent(Intent.ACTION_SEND).setType("text/x-vcard")
            "ACTION_MAIN" -> Intent(Intent.ACTION_MAIN)
            else -> return emptyList()
        }
        // MATCH_ALL asks for every matching activity, not only those that match the default
        // filters.
        val resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        // Each matching activity adds its package name, so a package with several matching
        // activities appears several times in the list.
        return resolveInfos.map { it.activityInfo.packageName }.toList()
    }

    /**
     * defaultActions must use the exact names queryPackages recognises. Any other string falls to
     * the else branch and yields an empty list.
     */
    companion object {
        // Intent actions queried when the remote config provides none
        private val defaultActions = listOf(
            "ACTION_CREATE_SHORTCUT", "ACTION_SHOW_APP_INFO",
            "ACTION_VIEW_PERMISSION_USAGE", "CATEGORY_APP_GALLERY",
            "ACTION_VIEW_HTTP", "ACTION_VIEW_HTTPS", "CATEGORY_APP_BROWSER",
            "APP_CONTACTS", "APP_EMAIL", "ACTION_PICK", "CATEGORY_EMBED",
            "CATEGORY_DEFAULT", "CATEGORY_APP_MAPS", "CATEGORY_APP_FILES",
            "CATEGORY_APP_MARKET", "ACTION_IMAGE_CAPTURE", "ACTION_VIDEO_CAPTURE",
            "ACTION_BOOT_COMPLETED", "ACTION_SYNC", "ACTION_REBOOT",
            "ACTION_SEND_TEXT", "ACTION_SEND_IMAGE", "ACTION_SEND_VCARD",
            "ACTION_MAIN",
        )
    }
}
