package unnamed

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONObject

// Stand-ins for the Windvane SDK's plug-in base (WVApiPlugin), call context (WVCallBackContext),
// call result (WVResult) and thread pool under the names of the other SDK version that
// BatteryInfoHandler is written against; no registry serves them. The bridge calls the plug-in as
// an onPageStarted, and its answers go back through the call's ActivityViewModelLazyKtviewModels3.

abstract class ApiPlugin : onPageStarted() {
    @JvmField
    protected var appContext: Context? = null

    abstract fun execute(action: String, args: String, callbackContext: CallbackContext): Boolean

    override fun valueOf(message: String, handlerName: String, callback: ActivityViewModelLazyKtviewModels3): Boolean {
        appContext = values_2?.applicationContext
        return execute(message, handlerName, CallbackContext(callback))
    }
}

class CallbackContext(private val callback: ActivityViewModelLazyKtviewModels3) {
    fun success(json: String) = callback.asInterface(json)

    fun error(json: String) = callback.valueOf(json)
}

/** code 1 is success. */
class JsResult {
    @JvmField
    val data = JSONObject()
    @JvmField
    var code = 0

    fun toJson(): String = data.put("ret", if (code == 1) "HY_SUCCESS" else "HY_FAILED").toString()
}

object BackgroundExecutor {
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun getInstance(): Executor = executor
}
