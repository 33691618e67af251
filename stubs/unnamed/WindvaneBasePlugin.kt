package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebView
import org.json.JSONObject

// Stand-ins for the Windvane SDK's plug-in base (WVApiPlugin), call context (WVCallBackContext),
// call result (WVResult), permission request, loader of optional scanner libraries and page events
// under the names of the other SDK version that ScanPlugin is written against; no registry serves
// them. BasePlugin is also the SDK's stock "Base" plug-in, whose code is not served: it does no
// method (empty METHODS), so the bridge answers the page a failure.

open class BasePlugin : onPageStarted() {
    @JvmField
    protected var context: Context? = null
    /** Namespace of the events the plug-in fires on the page: the bridge prefix. */
    @JvmField
    protected var eventPrefix: String = MiniAppSdk.getInstance().options?.bridgePrefix ?: "WV"

    open fun execute(action: String, params: String, callback: PluginCallback) = false

    override fun valueOf(message: String, handlerName: String, callback: ActivityViewModelLazyKtviewModels3): Boolean {
        context = values_2
        return execute(message, handlerName, PluginCallback(callback))
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun valueOf(requestCode: Int, resultCode: Int, intent: Intent?) = onActivityResult(requestCode, resultCode, intent)

    open fun handlesRequestCode(requestCode: Int) = true

    override fun values(type: Int) = handlesRequestCode(type)

    companion object {
        @JvmField
        val METHODS = arrayOf<String>()
    }
}

class PluginCallback(@JvmField val callback: ActivityViewModelLazyKtviewModels3) {
    fun success(json: String) = callback.asInterface(json)

    fun error(json: String) = callback.valueOf(json)
}

/** code 1 is success; SUCCESS is the SDK's shared success result. */
class PluginResult {
    @JvmField
    val data = JSONObject()
    @JvmField
    var code = 0

    fun toJson(): String = data.put("ret", if (code == 1) "HY_SUCCESS" else "HY_FAILED").toString()

    companion object {
        @JvmField
        val SUCCESS = PluginResult()
    }
}

/** Runs onGranted when the context holds all the permissions, else onDenied (no prompt here). */
object PermissionRequester {
    class Request(private val context: Context, private val permissions: Array<String>) {
        @JvmField
        var onGranted: Runnable? = null
        @JvmField
        var onDenied: Runnable? = null

        fun start() {
            val granted = permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
            (if (granted) onGranted else onDenied)?.run()
        }
    }

    @JvmStatic
    fun create(context: Context, permissions: Array<String>, rationale: String) = Request(context, permissions)
}

/** Optional scanner libraries by class name; none is in this build, so loading answers null. */
object ScannerLoader {
    @JvmStatic
    fun isAvailable(className: String) = try {
        Class.forName(className)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    @JvmStatic
    fun load(className: String): ScanStarter? = try {
        Class.forName(className).getDeclaredConstructor().newInstance() as? ScanStarter
    } catch (e: ReflectiveOperationException) {
        null
    }
}

/** Fires a named event with its JSON data on the page of the call (WindVane.fireEvent). */
object PluginEvents {
    @JvmStatic
    fun fire(callback: PluginCallback?, webView: WebView?, event: String, data: String, extra: Any?) {
        val view = webView ?: callback?.callback?.values?.valueOf() as? WebView ?: return
        view.evaluateJavascript("window.WindVane&&WindVane.fireEvent(" + JSONObject.quote(event) + "," + JSONObject.quote(data) + ");", null)
    }
}
