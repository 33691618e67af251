package com.talrirel.webkit.webview

import android.app.Activity
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPErrorCodes
import com.talrirel.webkit.definitions.constants.GPErrorMessages
import com.talrirel.webkit.definitions.constants.GPErrorTypes
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.core.NativeAsyncResponse
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.core.NativeResponse
import com.talrirel.webkit.handler.core.GoPayWebkitAsyncEventHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.data.HandlerFrameInfo
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson
import com.talrirel.webkit.handler.core.extensions.toJson
import com.talrirel.webkit.registry.core.GoPayWebkitRegistry
import com.talrirel.webkit.webview.analytics.JSHandlerFailureEvent
import com.talrirel.webkit.webview.analytics.JSHandlerInitiatedEvent
import com.talrirel.webkit.webview.analytics.JSHandlerSuccessEvent
import com.talrirel.webkit.webview.analytics.WebAnalyticsManager
import kotlinx.coroutines.Dispatchers
import com.talrirel.webkit.webview.setupAsyncEventHandler as sendAsyncEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JSNativeBridgeInterface(
    internal val activity: Activity,
    private val scope: LifecycleCoroutineScope,
    internal val webView: WebView,
    internal val usePostMessage: Boolean,
    var isRequestAllowed: Boolean,
    goPayWebkitRegistry: GoPayWebkitRegistry,
    private var permissionArray: List<String>?,
    private val handlerInterceptorDelegate: HandlerInterceptorDelegate? = null
) {
    companion object {
        const val TAG = "JSNativeBridgeInterface"
        const val ANDROID_INTERFACE_NAME = "Android"
        const val LEGACY_GP_CONTAINER_NAME = "gpContainer"

        const val GP_CORE_CALLBACK = "GP_CORE_CALLBACK"
        const val GP_ASYNC_CORE_CALLBACK = "GP_ASYNC_CORE_CALLBACK"

        const val REQUEST_PARSING_FAILED_MSG = "Failed to parse request"
        const val REQUEST_PARSING_FAILED_TITLE = "REQUEST_PARSING_FAILED"
    }

    init {
        // The warm-up launches on the scope, so it is cancelled together with the lifecycle. It
        // does not block construction.
        preWarmCache()
    }

    /**
     * Built after init, but preWarmCache never reads it, so the ordering is harmless. If two
     * handlers produce the same key, the last one in registry order wins.
     */
    private val handlersMap = goPayWebkitRegistry.getHandlers().associateBy { HandlerKeyUtil.generateKey(it) }

    private var configProvider: BridgeConfigProvider? = null

    /**
     * Warms up the JSON parsing and serialization paths and the post message template
     * in the background, so the first bridge call does not pay for it.
     */
    private fun preWarmCache() {
        scope.launch(Dispatchers.Default) {
            try {
                val prewarmJson = """{"className":"x","methodName":"y","callbackId":"z"}"""
                gson.fromJson(prewarmJson, JsonElement::class.java)
                gson.fromJson(prewarmJson, JsonElement::class.java)
                    .fromJsonElement(NativeRequest::class.java) as NativeRequest

                NativeResponse.getDefaultInstance().toJson()
                NativeAsyncResponse.getDefaultInstance().toJson()
                PostMessageTemplateLoader.loadTemplate(activity)
            } catch (e: Exception) {
                // Warm-up failures are ignored
                e.message
            }
        }
    }

    fun setConfigProvider(provider: BridgeConfigProvider?) {
        configProvider = provider
    }

    /**
     * Entry point called from JavaScript. Uses the current page URL as origin
     * and dispatches the request on the main thread.
     */
    @JavascriptInterface
    fun call(data: String) {
        // @JavascriptInterface methods run on a background binder thread, so the hop to the UI
        // thread is needed before touching webView.
        activity.runOnUiThread {
            // The origin is taken from the page URL on the UI thread, because WebView must be
            // accessed there. With no URL, Uri.EMPTY is used, which has a null host.
            val originUri = webView.url?.let { Uri.parse(it) } ?: Uri.EMPTY
            scope.launch(Dispatchers.Main.immediate) {
                // JavaScript calls always come from the main frame.
                call(data, originUri, true)
            }
        }
    }

    fun call(data: String, originUri: Uri, isMainFrame: Boolean) {
        if (usePostMessage) {
            iFrameCall(data, originUri, isMainFrame)
            return
        }

        val analyticsUrl = originUri.toString()
        scope.launch(Dispatchers.Main.immediate) {
            var callResponse: NativeResponse? = null
            var callRequest: NativeRequest? = null
            // Checked inside the coroutine, not at the JS entry, so a flag cleared after a call
            // was queued still drops that call. A dropped call sends no response at all, so the
            // page callback never fires.
            if (!isRequestAllowed) return@launch
            try {
                callRequest = withContext(Dispatchers.Default) {
                    parseNativeRequestOrThrow(data)
                }
                val callRequestSafe = callRequest!!
                val handlerKey = HandlerKeyUtil.generateKeyFromRequest(callRequestSafe)
                val handler = handlersMap[handlerKey]

                if (handler is GoPayWebkitAsyncEventHandler<*, *>) {
                    // The async event callback is attached before permission and consent are
                    // checked. On this path it is never cleared again when the method is refused
                    // or an exception follows; only the postMessage path clears it.
                    setupAsyncEventHandler(handler, callRequestSafe, analyticsUrl)
                }

                callResponse = if (handler == null) {
                    createHandlerNotFoundResponse(handlerKey)
                } else {
                    logHandlerInitiated(callRequestSafe, originUri)
                    if (isMethodPermitted(permissionArray, callRequestSafe.methodName)) {
                        // The interceptor is consulted only when a permission array exists. With a
                        // null array every method is permitted and the handler runs straight away
                        // without asking for consent.
                        if (permissionArray != null && handlerInterceptorDelegate != null) {
                            // The interceptor decides; the response is sent from its callback.
                            handlerInterceptorDelegate.shouldExecute(
                                callRequestSafe,
                                HandlerFrameInfo(originUri, isMainFrame)
                            ) { isConsentGiven ->
                                if (isConsentGiven) {
                                    scope.launch(Dispatchers.Main.immediate) {
                                        val response = ProcessHandlerBlock(handler, this@JSNativeBridgeInterface, callRequestSafe).execute()
                                        response?.let {
                                            // The captured callRequest is used rather than
                                            // callRequestSafe. It was assigned before this point
                                            // and is never reassigned, so both refer to the same
                                            // request.
                                            sendResponse(response, callRequest, analyticsUrl)
                                        }
                                    }
                                } else {
                                    scope.launch(Dispatchers.Main.immediate) {
                                        sendResponse(
                                            createConsentError(callRequestSafe.callbackId),
                                            callRequest,
                                            analyticsUrl
                                        )
                                    }
                                }
                            }
                            // Null means nothing is sent below. Delivery, either the handler
                            // result or a consent error, happens later from the interceptor
                            // callback.
                            null
                        } else {
                            processHandlerOnMainThread(handler, callRequestSafe)
                        }
                    } else {
                        createPermissionError(callRequestSafe.callbackId, handlerKey)
                    }
                }
            } catch (e: Exception) {
                // callRequest stays null when parsing failed, so the error response then carries
                // an empty callback id.
                callResponse = buildErrorResponse(e, callRequest)
            }

            // Not wrapped in try-catch: failures while sending propagate.
            callResponse?.let { sendResponse(it, callRequest, analyticsUrl) }
        }
    }

    /**
     * Handles bridge calls when postMessage delivery is used. Responses are sent back
     * with [sendIFrameResponse]; nothing is sent when no response is produced.
     */
    private fun iFrameCall(data: String, originUri: Uri, isMainFrame: Boolean) {
        scope.launch(Dispatchers.Main.immediate) {
            if (!isRequestAllowed) return@launch
            var response: NativeResponse? = null
            var callRequest: NativeRequest? = null

            // Handler is stored here so the catch block can inspect it for type-specific cleanup.
            var handler: GoPayWebkitHandler<*, *>? = null

            response = try {
                val freshCallRequest = withContext(Dispatchers.Default) {
                    parseNativeRequestOrThrow(data)
                }

                callRequest = freshCallRequest
                // The handler is looked up here as well, so the catch block can clear an async
                // callback that processHandlerRequest may already have set up before it threw.
                handler = handlersMap[HandlerKeyUtil.generateKeyFromRequest(freshCallRequest)]

                processHandlerRequest(freshCallRequest, originUri, isMainFrame)

            } catch (e: Exception) {
                // DEFENSIVE: Clear async callback if it was set before exception
                clearAsyncCallback(callRequest, handler)
                buildErrorResponse(e, callRequest)
            }

            response?.let {
                sendIFrameResponse(response, callRequest, originUri.toString())
            }
        }
    }

    /**
     * Resolves and runs the handler for an [iFrameCall] request, checking the origin's permissions.
     * Returns null when the response is delivered later through the interceptor callback.
     */
    private suspend fun processHandlerRequest(
        nativeRequest: NativeRequest,
        originUri: Uri,
        isMainFrame: Boolean
    ): NativeResponse? {
        val handlerKey = HandlerKeyUtil.generateKeyFromRequest(nativeRequest)
        // The async setup happens before the origin check on line 217. Because of that ordering,
        // the callback has to be cleared again on the refusal and exception paths.
        val handler = getHandlerAndSetupIfAsync(handlerKey, nativeRequest, originUri)
        // Throws a WebkitError for a non-permitted iframe origin. That error becomes the response
        // in iFrameCall's catch block.
        val originAllowedHandlers = getAllowedHandlersForOrigin(originUri, isMainFrame)

        return when {
            handler == null -> createHandlerNotFoundResponse(handlerKey)
            else -> {
                logHandlerInitiated(nativeRequest, originUri)
                if (isMethodPermitted(originAllowedHandlers, nativeRequest.methodName)) {
                    executeHandlerWithConsentIfNeeded(handler, nativeRequest, originUri, isMainFrame)
                } else {
                    // DEFENSIVE: Clear async callback if it was set during permission check
                    clearAsyncCallback(nativeRequest, handler)
                    createPermissionError(nativeRequest.callbackId, handlerKey)
                }
            }
        }
    }

    /**
     * Retrieves the matching handler for the given request key. If the handler is asynchronous,
     * automatically sets up its event callback bridge with the JS layer.
     */
    private fun getHandlerAndSetupIfAsync(
        handlerKey: String,
        nativeRequest: NativeRequest,
        originUri: Uri
    ): GoPayWebkitHandler<*, *>? {
        val handler = handlersMap[handlerKey]
        if (handler is GoPayWebkitAsyncEventHandler<*, *>) {
            setupAsyncEventHandler(handler, nativeRequest, originUri.toString())
        }
        return handler
    }

    /**
     * Logs the initiation of a JS-to-Native handler call for analytics purpose.
     */
    private fun logHandlerInitiated(nativeRequest: NativeRequest, originUri: Uri) {
        val event = JSHandlerInitiatedEvent(
            nativeRequest.callbackId,
            nativeRequest.methodName,
            originUri.toString(),
            nativeRequest.className
        )
        WebAnalyticsManager.trackJSHandlerInitiatedEvent(event)
    }

    /**
     * Validates if a specific method is permitted based on the current allow-list.
     * A null list permits everything; otherwise the list must contain an exact match of the method name.
     */
    private fun isMethodPermitted(allowedHandlers: List<String>?, methodName: String): Boolean {
        if (allowedHandlers == null) {
            return true
        }
        // An exact and case-sensitive comparison. An empty list denies every method.
        return allowedHandlers.any { it == methodName }
    }

    /**
     * Builds a properly formatted error response for a given exception that occurred
     * during request processing. Handles both [WebkitError] exceptions and generic errors.
     */
    private fun buildErrorResponse(e: Exception, nativeRequest: NativeRequest?) =
        if (e is WebkitError) {
            // When there is no parsed request, the callback id is empty. If the exception has no
            // message, the code is reused as the message.
            NativeResponse.newBuilder()
                .setCallbackId(nativeRequest?.callbackId ?: "")
                .setSuccess(false)
                .setErrorCode(e.code)
                .setErrorMessage(e.message ?: e.code)
                .setErrorType(e.type)
                .setRet(e.ret)
                .build()
        } else {
            // This may throw IllegalStateException in debuggable builds. That escapes
            // buildErrorResponse and the calling coroutine, so no response is sent.
            handleProtobufNpeIfNeeded(e)
            createExceptionResponse(e)
        }

    /**
     * Retrieves the list of allowed handlers for a given origin URI. Considers whitelist settings
     * and iframes configuration to determine permitted handlers for the origin domain.
     *
     * Main frame requests and whitelisted domains use the permission array given at construction.
     * Other iframe requests are checked against the iframes configuration.
     *
     * @throws WebkitError if the domain is not whitelisted and there is no iframe configuration,
     * or the iframe origin is not configured
     */
    private fun getAllowedHandlersForOrigin(originUri: Uri, isMainFrame: Boolean): List<String>? {
        val originHost = originUri.host?.lowercase()

        val domainsWhitelist =
            configProvider?.JSBridgeDomainsWhitelist?.map { it.lowercase() } ?: emptyList()
        val iFrameConfig = configProvider?.iFramesConfig

        if (isMainFrame) {
            // Main frame requests skip the whitelist and iframe config entirely.
            return permissionArray
        } else {
            // A whitelisted iframe host gets the same rights as the main frame.
            if (domainsWhitelist.contains(originHost)) {
                // iFrames execution permitted
                return permissionArray
            } else if (iFrameConfig != null) {
                val iframeOrigin =
                    iFrameConfig.find { it.origin.lowercase() == originHost } ?: throw WebkitError(
                        GPErrorCodes.IFRAME_NOT_WHITELISTED.toValue(),
                        type = GPErrorTypes.NO_PERMISSION.toValue(),
                        ret = GPWebkitConstants.GP_NO_PERMISSION.toValue()
                    )
                // An iframe origin that is configured without a handler list permits nothing. This
                // differs from a null permissionArray, which permits everything.
                return iframeOrigin.allowedHandlers ?: emptyList()
            } else {
                // Iframe requests aren't permitted
                throw WebkitError(
                    GPErrorCodes.DOMAIN_NOT_WHITELISTED.toValue(),
                    type = GPErrorTypes.NO_PERMISSION.toValue(),
                    ret = GPWebkitConstants.GP_NO_PERMISSION.toValue()
                )
            }
        }
    }

    /**
     * Executes a handler, going through the interceptor delegate first when one is set
     * together with a permission array. When the interceptor declines, nothing is sent.
     *
     * @param handler The resolved handler instance to invoke.
     * @param nativeRequest The parsed request object.
     * @param originUri The source window URI.
     * @param isMainFrame Indicates whether this request originated from the main frame or an iframe.
     * @return The handler's response, or null when there is no handler or the interceptor handles delivery.
     */
    private suspend fun executeHandlerWithConsentIfNeeded(
        handler: GoPayWebkitHandler<*, *>?,
        nativeRequest: NativeRequest,
        originUri: Uri,
        isMainFrame: Boolean
    ): NativeResponse? {
        if (handler == null) {
            return null
        }
        return if (permissionArray != null && handlerInterceptorDelegate != null) {
            handlerInterceptorDelegate.shouldExecute(
                nativeRequest,
                HandlerFrameInfo(originUri, isMainFrame)
            ) { isConsentGiven ->
                scope.launch(Dispatchers.Main.immediate) {
                    // When consent is declined on this path, nothing at all is sent back. The
                    // other call path sends a consent error instead.
                    if (!isConsentGiven) return@launch
                    val response = processHandlerOnMainThread(handler, nativeRequest)
                    response?.let {
                        sendIFrameResponse(it, nativeRequest, originUri.toString())
                    }
                }
            }
            // Null tells iFrameCall to send nothing now, because the interceptor callback delivers
            // the response.
            null
        } else {
            processHandlerOnMainThread(handler, nativeRequest)
        }
    }

    /**
     * Rethrows a NullPointerException coming from protobuf or NativeResponse code
     * when the app is debuggable; otherwise does nothing.
     */
    private fun handleProtobufNpeIfNeeded(e: Exception) {
        if (e is NullPointerException) {
            val stackTrace = e.stackTrace
            // This is a substring match on class names anywhere in the stack, so any frame from a
            // class whose name contains "protobuf" or "NativeResponse" counts.
            val isProtobufNpe = stackTrace.any {
                it.className.contains("protobuf") || it.className.contains("NativeResponse")
            }

            if (isProtobufNpe) {
                val isDebuggable = (activity.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0

                if (isDebuggable) {
                    throw IllegalStateException(
                        "Protobuf field set to null - this should not happen in development",
                        e
                    )
                }
            }
        }
    }

    /**
     * Prepares a handler for asynchronous event callbacks.
     * Configures the handler to route its event payloads back to the initiating webview.
     */
    private fun setupAsyncEventHandler(
        handler: GoPayWebkitAsyncEventHandler<*, *>,
        nativeRequest: NativeRequest,
        originUri: String
    ) {
        // Events may arrive at any time after the request, so each one is marshalled back onto the
        // main thread.
        handler.setupEventCallback(nativeRequest) { value, name, result ->
            scope.launch(Dispatchers.Main.immediate) {
                sendAsyncEvent(originUri, result, value, name.orEmpty())
            }
        }
    }

    /**
     * Creates a NativeResponse for cases when the requested handler is not found.
     * Formats error information with the handler key details.
     */
    private fun createHandlerNotFoundResponse(handlerKey: String) =
        NativeResponse.newBuilder()
            .setSuccess(false)
            .setErrorCode(GPErrorCodes.NOT_FOUND.toValue())
            .setErrorMessage(
                String.format(
                    GPErrorMessages.INVALID_METHOD_CLASS_NAME_S_FOR_THE_SCOPE.toValue(),
                    handlerKey
                )
            )
            .setErrorType("INTERNAL_ERROR")
            .setRet(GPWebkitConstants.GP_NO_HANDLER.toValue())
            .build()

    /**
     * Creates a NativeResponse for cases when handler execution is not permitted. Formats error information
     * with permission denied details including the callback identifier.
     */
    private fun createPermissionError(
        callbackId: String,
        handlerKey: String
    ) = NativeResponse.newBuilder()
        .setCallbackId(callbackId)
        .setSuccess(false)
        .setErrorCode(GPErrorCodes.HANDLER_NOT_PERMITTED.toValue())
        .setErrorMessage(
            String.format(
                GPErrorMessages.YOU_ARE_NOT_ALLOWED_THIS_OPERATION.toValue(),
                handlerKey
            )
        )
        .setErrorType(GPErrorTypes.NO_PERMISSION.toValue())
        .setRet(GPWebkitConstants.GP_NO_PERMISSION.toValue())
        .build()

    internal fun createConsentError(callbackId: String) =
        NativeResponse.newBuilder()
            .setSuccess(false)
            .setCallbackId(callbackId)
            .setErrorCode(GPErrorCodes.GP_NO_AUTHORIZATION.toValue())
            .setErrorMessage(GPErrorMessages.NO_AUTHORIZATION_FOR_THE_HANDLER.toValue())
            .setErrorType(GPErrorTypes.NO_AUTHORIZATION.toValue())
            .setRet(GPWebkitConstants.GP_FAILED.toValue())
            .build()

    /**
     * Creates a NativeResponse for unexpected exceptions that occur during processing.
     * This serves as a fallback error response generator for any non-WebkitError exceptions.
     */
    private fun createExceptionResponse(e: Exception) =
        NativeResponse.newBuilder()
            .setSuccess(false)
            .setErrorCode("$REQUEST_PARSING_FAILED_TITLE: ${e.javaClass.simpleName}")
            .setErrorMessage(e.message?.let { "$REQUEST_PARSING_FAILED_MSG $it" } ?: REQUEST_PARSING_FAILED_MSG)
            .setErrorType("INTERNAL_ERROR")
            .setRet(GPWebkitConstants.GP_EXCEPTION.toValue())
            .build()

    /**
     * Serializes the response in the background and evaluates the resulting script in the web view.
     */
    internal suspend fun sendResponse(
        response: NativeResponse,
        nativeRequest: NativeRequest?,
        originUri: String
    ) {
        val callbackId = nativeRequest?.callbackId ?: ""
        // Serialization runs off the main thread. Evaluation then returns to main, because
        // evaluateJavascript must be called on the UI thread.
        val responseToScript = withContext(Dispatchers.Default) {
            nativeResponseJson(
                response,
                callbackId,
                nativeRequest,
                originUri
            )
        }
        withContext(Dispatchers.Main.immediate) {
            webView.evaluateJavascript(responseToScript, null)
        }
    }

    /**
     * Builds the postMessage script for the response in the background and evaluates it in the web view.
     */
    internal suspend fun sendIFrameResponse(
        response: NativeResponse,
        nativeRequest: NativeRequest?,
        originUri: String
    ) {
        val callbackId = nativeRequest?.callbackId ?: ""
        val responseToScript = withContext(Dispatchers.Default) {
            SendIFrameResponseJs(
                response,
                callbackId,
                this@JSNativeBridgeInterface,
                nativeRequest,
                originUri
            )()
        }
        withContext(Dispatchers.Main.immediate) {
            webView.evaluateJavascript(responseToScript, null)
        }
    }

    /**
     * Sends an asynchronous NativeAsyncResponse event to the web view.
     */
    internal suspend fun sendEvent(response: NativeAsyncResponse) {
        val eventToScript = withContext(Dispatchers.Default) {
            SendEventResponseJson(response)()
        }
        withContext(Dispatchers.Main.immediate) {
            webView.evaluateJavascript(eventToScript, null)
        }
    }

    /**
     * Sends an asynchronous NativeAsyncResponse event via postMessage to the given origin.
     */
    internal suspend fun sendIFrameEvent(response: NativeAsyncResponse, originUri: String) {
        val eventToScript = withContext(Dispatchers.Default) {
            SendIFrameEventJs(response, originUri, this@JSNativeBridgeInterface)()
        }
        withContext(Dispatchers.Main.immediate) {
            webView.evaluateJavascript(eventToScript, null)
        }
    }

    /**
     * Returns the postMessage dispatch script built from the loaded template,
     * or an empty string when the template cannot be loaded.
     *
     * @param targetHost The target origin of the message.
     * @param payload The message content.
     * @param messageType The message type.
     * @return A string containing JavaScript to be executed in the webview.
     */
    internal fun getJSScript(targetHost: String, payload: String, messageType: String): String {
        // Called on every send. Any caching of the template lies in the loader.
        val template = PostMessageTemplateLoader.loadTemplate(activity)
        if (template == null) {
            // The built response is discarded. An empty script is returned, so evaluating it does
            // nothing.
            createExceptionResponse(IllegalStateException("Failed to load post_message_dispatch.js template"))
            return ""
        }

        return PostMessageTemplateLoader.buildScript(
            template,
            targetHost,
            messageType,
            payload
        )
    }

    internal fun trackResponseEvent(
        response: NativeResponse,
        nativeRequest: NativeRequest?,
        originUri: String
    ) {
        val className = nativeRequest?.className ?: ""
        val methodName = nativeRequest?.methodName ?: ""

        // An unset callback id on the response is reported as the proto default, not taken from
        // the request.
        if (response.success) {
            WebAnalyticsManager.trackJSHandlerSuccessEvent(
                JSHandlerSuccessEvent(
                    response.callbackId,
                    response.ret,
                    originUri,
                    className,
                    methodName
                )
            )
        } else {
            WebAnalyticsManager.trackJSHandlerFailureEvent(
                JSHandlerFailureEvent(
                    className,
                    methodName,
                    response.callbackId,
                    response.errorCode,
                    response.errorMessage,
                    response.errorType,
                    response.ret,
                    originUri
                )
            )
        }
    }

    /**
     * Invokes the handler on the main thread.
     */
    internal suspend fun processHandlerOnMainThread(
        handler: GoPayWebkitHandler<*, *>,
        nativeRequest: NativeRequest
    ): NativeResponse? {
        // Main.immediate avoids a re-dispatch when already on main, which every caller here is.
        return withContext(Dispatchers.Main.immediate) {
            ProcessHandlerBlock(
                handler,
                this@JSNativeBridgeInterface,
                nativeRequest
            ).execute()
        }
    }

    /**
     * Clears the async callback if the handler supports it.
     * Called during exception handling to prevent orphaned callbacks.
     */
    internal fun clearAsyncCallback(
        nativeRequest: NativeRequest?,
        handler: GoPayWebkitHandler<*, *>?
    ) {
        if (nativeRequest != null && handler is GoPayWebkitAsyncEventHandler<*, *>) {
            // Passing null relies on the handler treating it as removal. Any exception is
            // swallowed, so clearing inside a catch block can never mask the original error.
            try {
                // Use setupEventCallback with a null callback to clear
                handler.setupEventCallback(nativeRequest, null)
            } catch (e: Exception) {
                // Clearing is best effort
            }
        }
    }

    private fun parseNativeRequestOrThrow(data: String): NativeRequest {
        // A malformed JSON string throws here from Gson. A JSON null literal yields a null
        // JsonElement, and that fails at the extension call. Either way the caller turns it into
        // an exception response.
        return gson.fromJson(data, JsonElement::class.java)
            .fromJsonElement(NativeRequest::class.java) as NativeRequest
    }
}
