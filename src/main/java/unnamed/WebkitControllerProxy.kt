/*
 * Forwards each WebkitControllerApi call to one ContainerWebkitControllerImpl, which is either the
 * instance passed in or one built from the activity on first use. The configuration and handler
 * delegate given to the constructor are applied to it later: configuration during
 * initializeController, and the delegate after each dependency update when useDelegate is true.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.protobuf.MessageLite
import com.talrirel.webkit.benchmark.PreInitBenchmarkBuffer
import com.talrirel.webkit.controller.CallbackDelegate
import com.talrirel.webkit.controller.ContainerWebkitControllerImpl
import com.talrirel.webkit.controller.GoPayConfiguration
import com.talrirel.webkit.controller.WebkitControllerImpl
import com.talrirel.webkit.controller.WebkitNavigationObserver
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.registry.core.GoPayWebkitRegistry
import com.talrirel.webkit.webview.HandlerInterceptorDelegate

/**
 * Proxy that forwards calls to a lazily obtained ContainerWebkitControllerImpl.
 */
class WebkitControllerProxy(
    private val activity: Activity,
    private val configuration: GoPayConfiguration,
    private val handlerDelegate: HandlerInterceptorDelegate,
    private val useDelegate: Boolean,
    providedController: ContainerWebkitControllerImpl? = null,
) : WebkitControllerApi {

    // Uses the given controller, or creates one and records how long that took
    private val controller: ContainerWebkitControllerImpl by lazy {
        // A provided controller is used as is; only a controller built here is timed and recorded.
        providedController ?: run {
            val t1 = System.currentTimeMillis()
            // t1 and t2 bracket just this constructor call, so the recorded span is construction
            // time alone.
            ContainerWebkitControllerImpl(activity)
                .also {
                    val t2 = System.currentTimeMillis()
                    PreInitBenchmarkBuffer.record("Init", "SDK", t1, t2)
                }
        }
    }

    /**
     * Reading this property is enough to trigger creation of the controller if it does not exist
     * yet.
     */
    override val webkitController: WebkitControllerImpl get() = controller

    /**
     * mode and type are ignored here, and the activity argument rather than the constructor's
     * activity goes to the controller.
     */
    override fun launchFeature(
        mode: String,
        type: String,
        activity: Activity,
        direction: String,
        transaction: Map<String, Any>,
        lifecycleScope: LifecycleCoroutineScope,
    ) = controller.launchFeature(activity, direction, transaction, lifecycleScope)

    override fun canGoBack(): Boolean = controller.canGoBack()

    override fun goBack() = controller.goBack()

    override fun initializeController(
        window: CallbackDelegate?,
        lifecycleScope: LifecycleCoroutineScope,
        initializeSDK: () -> Unit,
        gpAnalytics: (TrackBinaryEventRequest, MessageLite) -> Unit,
        navigationListener: WebkitNavigationObserver?,
    ) {
        // The window argument is not passed on, while the configuration comes from the
        // constructor.
        controller.initializeController(
            gpConfiguration = configuration,
            lifecycleScope = lifecycleScope,
            initializeSDK = initializeSDK,
            gpAnalytics = gpAnalytics,
            navigationListener = navigationListener
        )
    }

    override fun setDependencies(
        webkitRegistry: GoPayWebkitRegistry,
        enterpriseDataProvider: HostDataProvider?,
    ) {
        controller.setDependencies(webkitRegistry, enterpriseDataProvider)
        // The delegate is set only after the dependencies, in this order.
        if (useDelegate) {
            controller.setHandlerInterceptorDelegate(handlerDelegate)
        }
    }

    override fun setRegistry(webkitRegistry: GoPayWebkitRegistry) {
        // Uses the single-argument setDependencies, so no enterprise data provider is supplied on
        // this path.
        controller.setDependencies(webkitRegistry)
        if (useDelegate) {
            controller.setHandlerInterceptorDelegate(handlerDelegate)
        }
    }
}
