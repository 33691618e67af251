/*
 * Chooses one of two ZoomControl implementations at construction and forwards every ZoomControl
 * call to it. With isEnterprise true and isFallback false, EnterpriseZoomControl is built from
 * configV2 and the enterprise controller; every other combination uses WebkitZoomControl with
 * config, the handler delegate, the fallback flag and the container controller. The choice is
 * fixed for the object's lifetime, so paired calls such as register and unregister, or
 * setCallbacks and release, reach the same instance.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.protobuf.MessageLite
import com.talrirel.webkit.controller.CallbackDelegate
import com.talrirel.webkit.controller.ContainerWebkitControllerImpl
import com.talrirel.webkit.controller.EnterpriseWebkitControllerImpl
import com.talrirel.webkit.controller.GoPayConfiguration
import com.talrirel.webkit.controller.GoPayConfigurationV2
import com.talrirel.webkit.controller.WebkitControllerImpl
import com.talrirel.webkit.controller.WebkitNavigationObserver
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.registry.core.GoPayWebkitRegistry
import com.talrirel.webkit.webview.HandlerInterceptorDelegate

class ZoomOption(
    private val activity: Activity,
    private val isEnterprise: Boolean,
    private val config: GoPayConfiguration? = null,
    private val configV2: GoPayConfigurationV2? = null,
    private val delegate: HandlerInterceptorDelegate,
    private val isFallback: Boolean,
    private val enterpriseController: EnterpriseWebkitControllerImpl? = null,
    private val containerController: ContainerWebkitControllerImpl? = null
) : ZoomControl {

    private val zoomControl: ZoomControl

    init {
        // Example: isEnterprise=true with isFallback=true takes the Webkit branch, so config, not
        // configV2, must be non-null; requireNotNull throws IllegalArgumentException when the
        // configuration for the chosen branch is null.
        zoomControl = if (isEnterprise && !isFallback) {
            EnterpriseZoomControl(activity, requireNotNull(configV2), enterpriseController)
        } else {
            WebkitZoomControl(activity, requireNotNull(config), delegate, isFallback, containerController)
        }
    }

    override fun webkitController(): WebkitControllerImpl {
        return zoomControl.webkitController()
    }

    override fun openPage(
        token: String?,
        alias: String?,
        context: Activity,
        path: String?,
        params: Map<String, Any>?,
        scope: LifecycleCoroutineScope
    ) {
        // A null token or alias becomes an empty string before it reaches the delegate; path and
        // params pass through as given.
        zoomControl.openPage(token = token ?: "", alias = alias ?: "", context, path, params, scope)
    }

    override fun isReady(): Boolean {
        return zoomControl.isReady()
    }

    override fun release() {
        // release and unregister are only forwarded; this wrapper keeps no state of its own beyond
        // the chosen delegate.
        return zoomControl.release()
    }

    override fun setCallbacks(
        callbackDelegate: CallbackDelegate,
        scope: LifecycleCoroutineScope,
        onPageClose: () -> Unit,
        onTrackEvent: (TrackBinaryEventRequest, MessageLite) -> Unit,
        webkitNavigationObserver: WebkitNavigationObserver
    ) {
        // The callbacks are wrapped in new lambdas that call the originals, so the delegate
        // receives different function instances from the ones the caller passed.
        return zoomControl.setCallbacks(
            callbackDelegate = callbackDelegate,
            scope = scope,
            onPageClose = { onPageClose.invoke() },
            onTrackEvent = { event, defaultInstance -> onTrackEvent.invoke(event, defaultInstance) },
            webkitNavigationObserver = webkitNavigationObserver
        )
    }

    override fun register(registry: GoPayWebkitRegistry, hostDataProvider: HostDataProvider) {
        return zoomControl.register(registry, hostDataProvider)
    }

    override fun unregister(registry: GoPayWebkitRegistry) {
        return zoomControl.unregister(registry)
    }
}
