/*
 * Builds a UTF-8 JSON snapshot of which installed packages can handle each of a fixed set of
 * intent actions and categories. buildIntentMap turns each name in intentActions into a concrete
 * Intent, asks the package manager for matching activities, and records their package names under
 * that name. The result holds a status field, the package lists per name under data, and the full
 * name list under intent_map. It must run off the main thread, and any failure gives null instead
 * of an exception.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import org.json.JSONArray
import org.json.JSONObject
import kotlin.text.Charsets

object IntentMapBuilder {

    @JvmStatic
    fun buildIntentMap(context: Context): ByteArray? {
        try {
            // Queries can be slow, so the main thread is refused; the throw is caught below, so a
            // caller on the main thread just gets null.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                throw UnsupportedOperationException("Expected not main thread, current execution is on main thread")
            }
            // associateWith keeps the order of intentActions and gives one entry per name, 24 in
            // all, even when no activity matches.
            val map = intentActions.associateWith {
                with(context.packageManager) {
                    // A null package manager gives an empty list for every name rather than a
                    // failure.
                    if (this == null) {
                        emptyList<String>()
                    } else {
                        // Names without a case, and the two API-29 names on older devices, fall
                        // back to a bare Intent with no action or category; MATCH_ALL asks the
                        // platform not to filter the results.
                        queryIntentActivities(
                            when (it) {
                                "ACTION_IMAGE_CAPTURE" -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                "ACTION_VIDEO_CAPTURE" -> Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                                "ACTION_BOOT_COMPLETED" -> Intent(Intent.ACTION_BOOT_COMPLETED)
                                "ACTION_VIEW_HTTP" -> Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com"))
                                "ACTION_VIEW_HTTPS" -> Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com"))
                                "ACTION_SHOW_APP_INFO" -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                "ACTION_SYNC" -> Intent(Intent.ACTION_SYNC)
                                "ACTION_REBOOT" -> Intent(Intent.ACTION_REBOOT)
                                "ACTION_SEND_TEXT" -> Intent(Intent.ACTION_SEND).setType("text/plain")
                                "ACTION_SEND_IMAGE" -> Intent(Intent.ACTION_SEND).setType("image/*")
                                "ACTION_SEND_VCARD" -> Intent(Intent.ACTION_SEND).setType("text/x-vcard")
                                "ACTION_MAIN" -> Intent(Intent.ACTION_MAIN)
                                "ACTION_PICK" -> Intent(Intent.ACTION_PICK).setType("image/*")
                                "ACTION_CREATE_SHORTCUT" -> Intent("android.intent.action.CREATE_SHORTCUT")
                                "CATEGORY_EMBED" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_EMBED)
                                "CATEGORY_APP_MAPS" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MAPS)
                                "CATEGORY_DEFAULT" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_DEFAULT)
                                "CATEGORY_APP_BROWSER" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
                                "APP_EMAIL" -> Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.APP_EMAIL")
                                "APP_CONTACTS" -> Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.APP_CONTACTS")
                                "CATEGORY_APP_FILES" -> if (Build.VERSION.SDK_INT >= 29) Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.APP_FILES")
                                else Intent()
                                "CATEGORY_APP_GALLERY" -> Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.APP_GALLERY")
                                "CATEGORY_APP_MARKET" -> Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.APP_MARKET")
                                "ACTION_VIEW_PERMISSION_USAGE" -> if (Build.VERSION.SDK_INT >= 29) Intent("android.intent.action.VIEW_PERMISSION_USAGE")
                                else Intent()
                                else -> Intent()
                            }, PackageManager.MATCH_ALL
                        ).map { it.activityInfo.packageName }.toList()
                    }
                }
            }
            val json = JSONObject()
            json.put("status", "PRESENT")
            val jsonArrayOutput = JSONObject()
            // Each list becomes a JSONArray in order, without removing duplicates, so a package
            // with two matching activities for one name is listed twice, e.g.
            // ["pkg.one","pkg.one"].
            map.mapValues {
                JSONArray().apply {
                    val list = it.value
                    list.forEach { data -> put(data) }
                }
            }.forEach { jsonArrayOutput.put(it.key, it.value) }
            json.put("data", jsonArrayOutput)
            val jsonArrayList = JSONArray()
            // intent_map lists every queried name in intentActions order, whether or not any
            // package matched it.
            intentActions.forEach { jsonArrayList.put(it) }
            json.put("intent_map", jsonArrayList)
            // Example shape:
            // {"status":"PRESENT","data":{"ACTION_MAIN":["pkg.one"],...},"intent_map":["ACTION_CREATE_SHORTCUT",...]}.
            return json.toString().toByteArray(Charsets.UTF_8)
        } catch (exception: Exception) {
        }
        // Reached only after an exception, including the main-thread check and any query or JSON
        // failure.
        return null
    }

    /**
     * Each name here needs a matching case in the when above, or it is queried with a bare Intent.
     */
    private val intentActions = listOf(
        "ACTION_CREATE_SHORTCUT",
        "ACTION_SHOW_APP_INFO",
        "ACTION_VIEW_PERMISSION_USAGE",
        "CATEGORY_APP_GALLERY",
        "ACTION_VIEW_HTTP",
        "ACTION_VIEW_HTTPS",
        "CATEGORY_APP_BROWSER",
        "APP_CONTACTS",
        "APP_EMAIL",
        "ACTION_PICK",
        "CATEGORY_EMBED",
        "CATEGORY_DEFAULT",
        "CATEGORY_APP_MAPS",
        "CATEGORY_APP_FILES",
        "CATEGORY_APP_MARKET",
        "ACTION_IMAGE_CAPTURE",
        "ACTION_VIDEO_CAPTURE",
        "ACTION_BOOT_COMPLETED",
        "ACTION_SYNC",
        "ACTION_REBOOT",
        "ACTION_SEND_TEXT",
        "ACTION_SEND_IMAGE",
        "ACTION_SEND_VCARD",
        "ACTION_MAIN"
    )

}
