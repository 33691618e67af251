/*
 * Adapts an enterprise webkit controller to the WebkitControllerDelegate interface, creating that
 * controller lazily on first use unless one is passed in. Every delegate call forwards to the same
 * single instance. Launching a feature also requires a non-empty token and user id.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.protobuf.MessageLite
import com.talrirel.webkit.benchmark.PreInitBenchmarkBuffer
import com.talrirel.webkit.controller.CallbackDelegate
import com.talrirel.webkit.controller.EnterpriseWebkitControllerImpl
import com.talrirel.webkit.controller.GoPayConfigurationV2
import com.talrirel.webkit.controller.WebkitControllerImpl
import com.talrirel.webkit.controller.WebkitNavigationObserver
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.registry.core.GoPayWebkitRegistry

class EnterpriseControllerWrapper(
    private val activity: Activity,
    private val config: GoPayConfigurationV2,
    impl: EnterpriseWebkitControllerImpl? = null
) : WebkitControllerDelegate {

    /**
     * The controller is built at most once, on the first read of value from any method. An
     * injected impl skips both construction and the timing record.
     */
    private val controller = lazy {
        impl ?: run {
            // Only a freshly constructed controller is timed. The millisecond stamps taken around
            // the constructor are recorded under Init and SDK in the pre-init benchmark buffer.
            val start = System.currentTimeMillis()
            val impl = EnterpriseWebkitControllerImpl(activity)
            val end = System.currentTimeMillis()
            PreInitBenchmarkBuffer.record("Init", "SDK", start, end)
            return@run impl
        }
    }

    override fun getController(): WebkitControllerImpl {
        return controller.value
    }

    override fun launchFeature(
        token: String?,
        userId: String?,
        activity: Activity,
        feature: String,
        params: Map<String, Any?>,
        scope: LifecycleCoroutineScope
    ) {
        // Null and empty values are both rejected. For example, a token of "" with a valid user id
        // throws here, before controller.value is read, so no controller is created by this call.
        if (token.isNullOrEmpty() || userId.isNullOrEmpty()) {
            throw IllegalStateException("Token and UserId must be provided for EnterpriseWebkitController")
        }
        controller.value.launchFeature(activity, feature, token, userId, params, scope)
    }

    override fun canGoBack() = controller.value.canGoBack()
    override fun goBack() = controller.value.goBack()

    override fun initializeController(
        delegate: CallbackDelegate,
        scope: LifecycleCoroutineScope,
        onClose: () -> Unit,
        trackBinaryEvent: (TrackBinaryEventRequest, MessageLite) -> Unit,
        navigationCallback: WebkitNavigationObserver?
    ) {
        // The config given to the constructor is supplied here, so callers of this delegate method
        // never pass it themselves.
        controller.value.initializeController(delegate, config, scope, onClose, trackBinaryEvent, null)
    }

    override fun setDependencies(
        registry: GoPayWebkitRegistry,
        hostDataProvider: HostDataProvider
    ) {
        // Both setDependencies overloads forward their arguments unchanged. If either is the first
        // call made, it triggers the lazy construction.
        controller.value.setDependencies(registry, hostDataProvider)
    }

    override fun setDependencies(registry: GoPayWebkitRegistry) {
        controller.value.setDependencies(registry)
    }
}
