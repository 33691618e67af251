package unnamed

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONObject

// Stand-ins for the Windvane SDK's plug-in base (WVApiPlugin), call context (WVCallBackContext),
// call result (WVResult), thread pool, web view (IWVWebView), global config (WVCommonConfig),
// mini-app package cache and mini-app opener under the names of the other SDK version that
// BatteryInfoHandler and NavigationPlugin are written against; no registry serves them. The bridge calls the plug-in as
// an onPageStarted, and its answers go back through the call's ActivityViewModelLazyKtviewModels3.

abstract class ApiPlugin : onPageStarted() {
    @JvmField
    protected var appContext: Context? = null
    @JvmField
    protected var context: Context? = null
    @JvmField
    protected var webView: BridgeWebView? = null

    abstract fun execute(action: String, args: String, callbackContext: CallbackContext): Boolean

    override fun valueOf(message: String, handlerName: String, callback: ActivityViewModelLazyKtviewModels3): Boolean {
        appContext = values_2?.applicationContext
        context = values_2
        webView = onTransact_2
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

/** ret is HY_SUCCESS when successFlag is 1, else the result set (HY_FAILED by default). */
class BridgeResult @JvmOverloads constructor(private var result: String = "HY_FAILED") {
    @JvmField
    val data = JSONObject()
    @JvmField
    var successFlag = 0

    fun setResult(result: String) {
        this.result = result
    }

    fun toJsonString(): String = data.put("ret", if (successFlag == 1) "HY_SUCCESS" else result).toString()

    companion object {
        @JvmField
        val SUCCESS = BridgeResult("HY_SUCCESS")
        @JvmField
        val PARAM_ERR = BridgeResult("HY_PARAM_ERR")
    }
}

interface BridgeWebView {
    fun loadUrl(url: String)

    fun showLoading()

    fun hideLoading()
}

class SdkContext {
    class Options {
        @JvmField
        var miniAppEnabled = false
    }

    @JvmField
    val options = Options()

    companion object {
        private val context = SdkContext()

        @JvmStatic
        fun getInstance() = context
    }
}

/** Downloaded mini-app packages; none is stored here (mini apps open by URL), so no local file. */
class MiniAppCache {
    companion object {
        @JvmField
        var instance: MiniAppCache? = null

        @JvmStatic
        fun getLocalFile(context: Context?, url: String): java.io.File? = null
    }
}

/** The SDK's mini-app opener, found as a service of ServiceManager. */
interface MiniAppContainer {
    fun open(context: Context?, appId: String, extra: Any?, listener: MiniAppOpenListener)
}

interface MiniAppOpenListener {
    fun onStart()

    fun onFailed(errorCode: Int)

    fun onSuccess()
}
