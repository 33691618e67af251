/*
 * Sends POST and PUT requests through a Flutter method channel rather than making them directly.
 * Each call suspends, turns the JSON body into a map with Gson, then invokes networkPOST or
 * networkPUT on the main thread, using the channel held by MethodChannelHolder. A result callback
 * later resumes the suspended call through onNetworkResponse or onNetworkError with a
 * ResponseResult. getInstance hands out one shared instance.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MethodChannelNetworkClient private constructor() : NetworkClient {
    override suspend fun post(url: String, params: String?): ResponseResult? {
        return suspendCancellableCoroutine { continuation ->
            LogDelegate.log("Narad: POST $url")
            // The path is matched by substring, so any URL that contains it is checked against the
            // flag.
            if (url.contains("/push-notification/callback")) {
                // Push callbacks are answered right away with 500 while they are not allowed
                if (!MethodChannelHolder.isPushCallbackAllowed) {
                    continuation.resume(ResponseResult(500, "")) { }
                    return@suspendCancellableCoroutine
                }
            }
            val argsPOST = buildParams(url, params)
            // The channel call is made on the main thread, and the coroutine suspended above stays
            // pending until a callback resumes it.
            GlobalScope.launch(Dispatchers.Main) {
                val methodChannel = MethodChannelHolder.methodChannel
                if (methodChannel == null) {
                    LogDelegate.log("Null  POST $url")
                } else {
                    methodChannel.invokeMethod("networkPOST", argsPOST, PostResultCallback(this@MethodChannelNetworkClient, continuation))
                }
            }
        }
    }

    override suspend fun put(url: String, params: String?): ResponseResult? {
        return suspendCancellableCoroutine { continuation ->
            LogDelegate.log("Narad: PUT $url")
            val argsPUT = buildParams(url, params)
            GlobalScope.launch(Dispatchers.Main) {
                val methodChannel = MethodChannelHolder.methodChannel
                if (methodChannel != null) {
                    methodChannel.invokeMethod("networkPUT", argsPUT, PutResultCallback(this@MethodChannelNetworkClient, continuation))
                }
            }
        }
    }

    companion object {
        private var instance: MethodChannelNetworkClient? = null

        private val lock = Any()

        fun getInstance(): MethodChannelNetworkClient {
            // The first check reads instance without the lock, and the second check inside the
            // lock keeps two threads from each building an instance.
            return instance ?: synchronized(lock) {
                instance ?: MethodChannelNetworkClient().also { instance = it }
            }
        }

        private fun buildParams(url: String, params: String?): HashMap<String, Any> {
            val arguments = HashMap<String, Any>()
            arguments["url"] = url
            if (params != null) {
                // Parses params as a JSON object, so {"a":1} becomes {a=1.0}, since Gson reads
                // plain numbers into a map as Double.
                val body = Gson().fromJson<Map<String, Any>>(params, object : TypeToken<HashMap<String, Any>>() {}.type)
                arguments["params"] = body
            }
            return arguments
        }

        @JvmStatic
        fun onNetworkError(errorCode: String, errorMessage: String?, continuation: CancellableContinuation<ResponseResult?>) {
            LogDelegate.log("NARAD: Network Error $errorCode")
            // The error code string becomes the numeric status, so "404" gives 404, and a null
            // message becomes an empty body.
            continuation.resume(ResponseResult(errorCode.toInt(), errorMessage ?: "")) { }
        }

        @JvmStatic
        fun onNetworkResponse(result: Any?, continuation: CancellableContinuation<ResponseResult?>) {
            if (result != null && result is HashMap<*, *>) {
                // The map is expected to hold an Int under responseCode and a String under
                // responseBody.
                val responseCode = result["responseCode"] as Int
                val responseBody = result["responseBody"] as String
                continuation.resume(ResponseResult(responseCode, responseBody)) { }
            }
        }
    }
}
