/*
 * Decides whether a native bridge call may run, based on pending consents. shouldExecute first
 * logs some method calls, then allows authorize and any method missing from the consent table. Any
 * other method is mapped to its consent type and passed to checkPendingConsent. That check answers
 * false when the SDK is null, when the lookup fails or throws, or when a consent of that type is
 * still pending. Every path invokes the callback exactly once.
 */
package unnamed

import com.talrirel.consent_sdk.core.ConsentSDK
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.handler.core.data.HandlerFrameInfo
import com.talrirel.webkit.webview.HandlerInterceptorDelegate
import java.util.Locale

class ResourcesWrapper(@JvmField var ICustomTabsCallbackStub: ConsentSDK?, @JvmField var valueOf: ResourceManagerInternalAvdcInflateDelegate?, private val methodLog: getQuantityText?): HandlerInterceptorDelegate {

    companion object asBinder

    // Allows the call only when no consent of this type is still pending.
    private suspend fun checkPendingConsent(type: String, callback: (Boolean) -> Unit) {
        try {
            val consentGroup = type.uppercase(Locale.ROOT)
            ICustomTabsCallbackStub?.let { sdk ->
                val pendingConsents = sdk.getPendingConsents(createDragToOpenListener.POST_LAUNCH, consentGroup)
                if (pendingConsents.isSuccess) {
                    // Both sides are lowercased, so the match ignores case. A successful result
                    // with no list counts as nothing pending and allows the call.
                    val isPendingConsent = pendingConsents.getOrNull().orEmpty().map { it.dataId.lowercase(Locale.ROOT) }.any { it == consentGroup.lowercase(Locale.ROOT) }
                    callback(isPendingConsent.not())
                } else {
                    callback(false)
                }
            } ?: run {
                callback(false)
            }
        } catch (e: Exception) {
            e.message
            callback(false)
        }
    }

    override suspend fun shouldExecute(
        request: NativeRequest,
        frame: HandlerFrameInfo,
        callback: (Boolean) -> Unit
    ) {
        // Logging happens only when methodLog is set and the method is in the
        // getQuantityString.valueOf() set.
        methodLog?.let { log ->
            if (getQuantityString.valueOf().contains(request.methodName)) {
                log.asInterface.add(getMovie(request.methodName, frame.isMainFrame, frame.sourceOrigin.host))
            }
        }

        // authorize is allowed before the table lookup, so it is never consent-checked.
        if (request.methodName == "authorize") {
            callback(true)
            return
        }

        // The first type in table order whose list holds the method name is chosen.
        val methodType = ResourceManagerInternalVdcInflateDelegate.asInterface().firstNotNullOfOrNull { (type, methods) ->
            if (methods.contains(request.methodName)) type else null
        }

        if (methodType == null) {
            callback(true)
            return
        }

        checkPendingConsent(methodType.lowercase(Locale.ROOT), callback)
    }
}
