/*
 * Connects the Flutter method channel gopay_widget_handler to Android home-screen widget and
 * pinned-shortcut operations. onAttachedToEngine must run first: it stores the application
 * context, builds the ShortcutCreator, launches the launcher/widget component switch and registers
 * this object as the channel handler. onMethodCall picks a branch by method name. The data
 * branches run inline, while shortcut pinning, reload and shortcut update are launched on the
 * main-thread scope and reply later through the captured Result. The handler classes reach the
 * context and helper only through getContext and getHelper.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.MATCH_DEFAULT_ONLY
import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.StandardMethodCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GopayWidgetPlugin : FlutterPlugin, MethodCallHandler {
    private var channel: MethodChannel? = null
    // Scope for the plugin's coroutines
    private var scope: CoroutineScope? = null
    private var context: Context? = null
    private var helper: ShortcutCreator? = null

    internal fun getContext(): Context? {
        return context
    }

    internal fun getHelper(): ShortcutCreator? {
        return helper
    }

    override fun onAttachedToEngine(flutterEngine: FlutterPlugin.FlutterPluginBinding) {
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope, and Dispatchers.Main runs every launched handler on the main thread.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // This must be set before ShortcutCreator is built and before the launched block reads it
        // with !!.
        context = flutterEngine.applicationContext
        helper = ShortcutCreator(context!!)
        // The block is dispatched rather than run inline. When it runs, exactly one of the two
        // components ends up enabled: the widget component if the resolved home package is in
        // LauncherChecker.homeLaunchers or isDefaultLauncher returns true, otherwise the launcher
        // component.
        scope?.launch {
            // Enable the launcher or the widget component depending on the current home app
            val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            val ctx = context!!
            val resolveInfo = ctx.packageManager.resolveActivity(home, MATCH_DEFAULT_ONLY)
            val isHomeLauncher = resolveInfo?.activityInfo?.packageName in LauncherChecker.homeLaunchers ||
                    LauncherChecker.isDefaultLauncher(ctx)
            if (isHomeLauncher) {
                ComponentToggler.setEnabled(ctx, ComponentToggler.launcherComponent, false)
                ComponentToggler.setEnabled(ctx, ComponentToggler.widgetComponent, true)
            } else {
                ComponentToggler.setEnabled(ctx, ComponentToggler.launcherComponent, true)
                ComponentToggler.setEnabled(ctx, ComponentToggler.widgetComponent, false)
            }
        }
        // With a background task queue, onMethodCall runs off the main thread, so the inline data
        // branches don't block the UI; the branches that use scope hop back to the main thread.
        val customTask = flutterEngine.binaryMessenger.makeBackgroundTaskQueue()
        channel = MethodChannel(
            flutterEngine.binaryMessenger,
            "gopay_widget_handler",
            StandardMethodCodec.INSTANCE,
            customTask
        )
        channel?.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getActiveWidgets" -> {
                try {
                    // The primary and secondary parts of the values() result are sent back as the
                    // added and removed entries of a single map.
                    val widgets = setDisplayUseLogoEnabled.values(context!!).values()
                    val res = mapOf(Pair("added", widgets.primary), Pair("removed", widgets.secondary))
                    result.success(res)
                } catch (e: Exception) {
                    result.error("GET_ERROR", e.message, null)
                }
            }

            "requestPinWidget" -> {
                // The argument checks reply in this order: a payload that is not a map answers
                // false rather than an error, and a missing shortcutWidget string or a name that
                // WidgetType.fromName rejects answers INVALID_ARGUMENT.
                val map = call.arguments as? Map<String, Any?> ?: return result.success(false)
                val type = map["shortcutWidget"] as? String ?: return result.error("INVALID_ARGUMENT", "Missing widget type", null)
                val widgetType = WidgetType.fromName(type) ?: return result.error("INVALID_ARGUMENT", "Unknown widgetType: $type", null)

                // This branch is chosen by the raw name containing SHORTCUT, not by widgetType,
                // and it returns before the API 26 and pin-support checks below.
                if (type.contains("SHORTCUT")) {
                    scope?.launch {
                        RequestPinShortcutHandler(this@GopayWidgetPlugin, widgetType, result).run()
                    }
                    return
                }
                // isRequestPinAppWidgetSupported and requestPinAppWidget need API 26, so older
                // devices get INVALID_OS.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    result.error("INVALID_OS", "Min. Android OS Version 26 / Oreo", null)
                    return
                }
                val mAppWidgetManager = AppWidgetManager.getInstance(context)
                if (!mAppWidgetManager.isRequestPinAppWidgetSupported) {
                    result.error("PIN_WIDGET_NOT_SUPPORTED", "This device / OS didnt support pin widget action", null)
                    return
                }
                val packageName = context!!.packageName
                // Each pinnable type maps to its provider class by fully qualified name within the
                // app's own package. ReloadWidgetHandler refreshes these same five providers.
                val cn = when (widgetType) {
                    WidgetType.MEDIUM -> ComponentName(packageName, "com.obvaria.gopay.home_screen_widget.medium_size.MediumWithButtonViewWidget")
                    WidgetType.QRIS -> ComponentName(packageName, "com.obvaria.gopay.home_screen_widget.small_size.QRISViewWidgetImpl")
                    WidgetType.TOPUP -> ComponentName(packageName, "com.obvaria.gopay.home_screen_widget.small_size.TopUpViewWidgetImpl")
                    WidgetType.TRANSFER -> ComponentName(packageName, "com.obvaria.gopay.home_screen_widget.small_size.TransferViewWidgetImpl")
                    WidgetType.RUBYZONE -> ComponentName(packageName, "com.obvaria.gopay.home_screen_widget.small_size.RubyZoneViewWidget")
                    else -> ComponentName(packageName, "")
                }
                try {
                    // The two nulls mean no extras and no success callback, and the returned
                    // boolean is passed straight to the reply.
                    val success = mAppWidgetManager.requestPinAppWidget(cn, null, null)
                    result.success(success)
                } catch (e: Exception) {
                    result.error("PIN_WIDGET_ERROR", e.message, null)
                }
            }

            "saveWidgetData" -> {
                try {
                    // Keys become strings through toString and null values are dropped, so {1:
                    // "a", "b": null} saves {"1": "a"}. If two keys stringify alike, associate
                    // keeps the later one.
                    val raw = call.arguments as? Map<*, *> ?: return result.success(false)
                    val map = raw.entries
                        .associate { (k, v) -> k.toString() to v }
                        .filterValues { it != null }
                        .mapValues { it.value!! }
                    val output = setDisplayUseLogoEnabled.values(context!!).asInterface(map)
                    result.success(output)
                } catch (e: Exception) {
                    result.error("SAVE_ERROR", e.message, null)
                }
            }

            "getWidgetData" -> {
                try {
                    val mapData = setDisplayUseLogoEnabled.values(context!!).asBinder()
                    result.success(mapData)
                } catch (e: Exception) {
                    result.error("GET_ERROR", e.message, null)
                }
            }

            "clearWidgetData" -> {
                try {
                    val storage = setDisplayUseLogoEnabled.values(context!!)
                    // The data is read before clear() so that the deeplink host survives the wipe.
                    // Every other key is removed, and gopay_deeplink_host_cache is rewritten from
                    // the deeplinkHost that setHideOffset.fromMap extracts.
                    val currentData = storage.asBinder()
                    val deeplinkOffset = setHideOffset.fromMap(currentData)
                    storage.values.value.edit()
                        .clear()
                        .putString("gopay_deeplink_host_cache", deeplinkOffset.deeplinkHost)
                        .apply()
                    result.success(true)
                } catch (e: Exception) {
                    result.error("CLEAR_ERROR", e.message, null)
                }
            }

            "reloadWidget" -> {
                // The launched coroutine passes its own scope, so the per-provider jobs become its
                // children and are cancelled along with the plugin scope.
                scope?.launch {
                    ReloadWidgetHandler(this@GopayWidgetPlugin, result).run(this)
                }
            }

            "updatePinShortcut" -> {
                scope?.launch {
                    UpdatePinShortcutHandler(this@GopayWidgetPlugin, result).run()
                }
            }

            else -> result.notImplemented()
        }
    }

    /**
     * Cancelling the scope also cancels any handler coroutine still in flight.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        scope?.cancel()
        channel?.setMethodCallHandler(null)
    }
}
