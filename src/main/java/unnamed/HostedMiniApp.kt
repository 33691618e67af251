package unnamed

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talrirel.miniapp.container.data.model.ErrorDialogModel
import com.talrirel.miniapp.container.data.model.GMACHostConfiguration
import com.talrirel.miniapp.container.data.model.GopayMiniAppContainerEnvironment
import com.talrirel.miniapp.container.data.model.MiniAppData
import com.talrirel.miniapp.container.data.remote.MiniAppApi
import com.talrirel.miniapp.container.hostdelegate.MACAnalyticTrackerDelegate
import com.talrirel.webkit.controller.ContainerWebkitControllerImpl
import com.talrirel.webkit.controller.GoPayConfiguration
import com.talrirel.webkit.controller.HostMetaData
import com.talrirel.webkit.controller.WebkitControllerImpl
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.network.NetworkManager
import com.talrirel.webkit.network.config.NetworkConfig
import com.talrirel.webkit.network.state.NetworkResourceState
import com.talrirel.webkit.registry.gopaycontainer.GoPayContainerRegistry
import com.talrirel.webkit.registry.gopaycontainer.delegate.HostDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The mini app that a GoPayMiniAppContainer hosts: [launch] fetches its details and allowed
 * domains from the environment's base URL (services registered by [registerServices]) and sets up
 * the web container's controller with them; [open] then opens the mini app in it.
 */
internal class HostedMiniApp(
    context: Context,
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val hostDelegate: HostDelegate,
    private val hostDataProvider: HostDataProvider,
    private val creationParamsMap: Map<String, Any?>?,
    private val loader: FullScreenLoaderHolder?,
    errorHandler: ErrorDialogPresenter?,
    messageNavbar: (Boolean) -> Unit,
    trackingDelegate: MACAnalyticTrackerDelegate,
    analytics: MiniAppAnalyticsDelegate?,
) {
    /** Runs when the mini app closes its web view; cleared when the container tears it down. */
    var closeWebView: (() -> Unit)? = null

    val controller: Lazy<WebkitControllerImpl> = lazy { ContainerWebkitControllerImpl(activity) }

    /**
     * Either [onSuccess] with the set-up controller or [onError] with the dialog to show, both on
     * the main thread. [miniAppUsageTokenExchangeJwt] is the page to open in place of the details'
     * one (kept only within the mini app's domain).
     */
    suspend fun launch(
        onSuccess: (WebkitControllerImpl, MiniAppData) -> Unit,
        onError: (ErrorDialogModel) -> Unit,
        miniAppId: String,
        miniAppUsageTokenExchangeJwt: String?,
        configuration: GMACHostConfiguration,
        closeWebView: () -> Unit,
        analytics: MiniAppAnalyticsDelegate?,
    ) {
        this.closeWebView = closeWebView
        val repository = ServiceLocator.miniAppApiWrapper()
        val url = "${configuration.environment.baseUrl}/v1/mini-apps/$miniAppId"
        val headers = HashMap<String?, String?>(hostDataProvider.getHeaders())
        val details = (repository.getMiniAppDetails("$url/details", headers) as? NetworkResourceState.RequestDataState)?.response
        val domains = (repository.getAllowedDomains("$url/allowed-domains", headers) as? NetworkResourceState.RequestDataState)?.response
        val featureConfiguration = if (details == null || domains == null) null
            else details.toWebkitConfigJson(miniAppId, miniAppUsageTokenExchangeJwt, domains.allowedDomains, domains.jsBridgeAllowedDomains)
        withContext(decreaseMinLogLevelReference.asBinder()) {
            if (details == null || featureConfiguration == null) {
                onError(ErrorDialogModel(LocalizedStrings.getString("error_title"),
                    LocalizedStrings.getString("error_description"), LocalizedStrings.getString("primary_button")))
                return@withContext
            }
            analytics?.miniAppName = details.name
            val webkitController = controller.value
            val scope = lifecycleOwner.lifecycleScope
            val metaData = configuration.hostMetaData
            @Suppress("UNCHECKED_CAST")
            webkitController.initializeController(
                null,
                GoPayConfiguration(
                    hostDataProvider.getHostGoIDToken(), featureConfiguration, configuration.environment.name, apiCredentialOf(creationParamsMap),
                    hostMetaData = HostMetaData(metaData.userIdentifier, metaData.additionalData?.filterValues { it != null } as Map<String, Any>?, metaData.referrer),
                    interceptJavaScriptAPIs = configuration.interceptJavaScriptAPIs
                ),
                scope,
                { this@HostedMiniApp.closeWebView?.invoke() },
                { request, _ -> scope.launch { hostDelegate.trackBinaryEvent(request) } },
                null
            )
            webkitController.setDependencies(GoPayContainerRegistry(hostDelegate, webkitController), hostDataProvider)
            loader?.dismiss()
            onSuccess(webkitController, details)
        }
    }

    /** Opens the launched mini app (its feature is the mini app's id) in the controller. */
    fun open(miniAppId: String) {
        @Suppress("UNCHECKED_CAST")
        val params = creationParamsMap?.get("params") as? Map<String, Any> ?: emptyMap()
        controller.value.launchFeature(activity, miniAppId, params, lifecycleOwner.lifecycleScope)
    }

    companion object {
        /** Registers the network manager and the mini-app API of the configuration's environment. */
        fun registerServices(configuration: GMACHostConfiguration) {
            val environment = if (configuration.environment == GopayMiniAppContainerEnvironment.PRODUCTION)
                NetworkConfig.Environment.PRODUCTION else NetworkConfig.Environment.STAGING
            ServiceLocator.services[NetworkManager::class.java] =
                SynchronizedLazyValue { ServiceLocator.networkManager(NetworkConfig(30, 30, 30, environment)) }
            ServiceLocator.services[MiniAppApi::class.java] =
                SynchronizedLazyValue { ServiceLocator.provideMiniAppApi(configuration) }
        }
    }
}
