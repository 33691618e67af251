package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talrirel.miniapp.container.GoPayMiniAppContainer
import com.talrirel.miniapp.container.data.model.GMACHostConfiguration
import com.talrirel.miniapp.container.data.model.GopayMiniAppContainerEnvironment
import com.talrirel.miniapp.container.data.model.HostMetaData
import com.talrirel.webkit.controller.ContainerWebkitControllerImpl
import com.talrirel.webkit.controller.EnterpriseLocale
import com.talrirel.webkit.controller.EnterpriseWebkitControllerImpl
import com.talrirel.webkit.controller.GoPayConfiguration
import com.talrirel.webkit.controller.GoPayConfigurationV2
import com.talrirel.webkit.controller.WebkitControllerImpl
import com.talrirel.webkit.handler.core.data.ApiCredential
import com.talrirel.webkit.handler.core.delegate.ConfigDataProvider
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.registry.gopaycontainer.GoPayContainerRegistry
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

/**
 * The "gopay_webkit" platform view: shows the controller that the plugin pre-initialized for this
 * flow (the container one for mini-app flows, else the enterprise one), or a new controller built
 * for the activity when none is pending. A view created with a "featureId" opens that feature: the
 * controller is set up from the creation params (featureConfiguration, hostGoIDToken, environment,
 * apiCredential; the enterprise one also hostClientId, and it launches with the host token for
 * "userId") with the container registry's handlers, whose host calls go to Dart on the plug-in's
 * channel. A mini-app view created with a "miniAppId" (and no "featureId") is a
 * GoPayMiniAppContainer, which fetches that mini app's details and allowed domains and opens it
 * (at "redirectTo" when given, within the mini app's domain).
 */
internal class WebkitPlatformView(
    context: Context,
    private val id: Int,
    private val creationParams: Map<*, *>?,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
    private val messenger: BinaryMessenger,
    enterpriseController: EnterpriseWebkitControllerImpl?,
    containerController: ContainerWebkitControllerImpl?,
    private val onDispose: () -> Unit
) : PlatformView {

    private val isMiniAppFlow = creationParams?.get("isMiniAppFlow") as? Boolean ?: false

    private val controllerLazy = lazy {
        if (isMiniAppFlow) containerController ?: ContainerWebkitControllerImpl(activity)
        else enterpriseController ?: EnterpriseWebkitControllerImpl(activity)
    }
    private val controller: WebkitControllerImpl by controllerLazy

    private val miniAppId = creationParams?.get("miniAppId") as? String

    private val container = if (isMiniAppFlow && miniAppId != null) miniAppContainer(creationParams!!) else null

    init {
        val featureId = creationParams?.get("featureId") as? String
        if (container != null) container.launchFeature(miniAppId!!, creationParams!!["redirectTo"] as? String)
        else if (featureId != null) launchFeature(featureId)
    }

    private fun miniAppContainer(params: Map<*, *>): GoPayMiniAppContainer {
        val channel = MethodChannel(messenger, "com.talrirel.webkit/plugin")
        val hostToken = params["hostGoIDToken"] as? String ?: ""
        val environment = params["environment"] as? String
        @Suppress("UNCHECKED_CAST")
        return GoPayMiniAppContainer(
            context = activity,
            hostActivity = activity,
            lifecycleOwner = lifecycleOwner,
            hostDelegate = GoPayHostDelegate(channel, AnalyticsChannel(channel)),
            hostDataProvider = object : HostDataProvider {
                override suspend fun getHostGoIDToken(): String = hostToken
            },
            creationParams = params as Map<String, Any?>,
            configuration = GMACHostConfiguration(
                environment = GopayMiniAppContainerEnvironment.values().find { it.name.equals(environment, true) }
                    ?: GopayMiniAppContainerEnvironment.PRODUCTION,
                locale = params["locale"] as? String ?: "en",
                hostMetaData = HostMetaData(params["userId"] as? String ?: "", null),
            ),
            onCloseClickCallback = { channel.invokeMethod("close", null) },
            trackingDelegate = FlutterAnalyticTrackerDelegate(channel, lifecycleOwner),
        )
    }

    private fun launchFeature(featureId: String) {
        val params = creationParams!!
        val channel = MethodChannel(messenger, "com.talrirel.webkit/plugin")
        val analytics = AnalyticsChannel(channel)
        val scope = lifecycleOwner.lifecycleScope
        val hostToken = params["hostGoIDToken"] as? String ?: ""
        val featureConfiguration = params["featureConfiguration"] as? String ?: ""
        val environment = params["environment"] as? String ?: ""
        val apiCredential = apiCredentialOf(params)
        controller.initializeController(
            null,
            if (isMiniAppFlow) GoPayConfiguration(hostToken, featureConfiguration, environment, apiCredential)
            else GoPayConfigurationV2(
                configDataProvider = object : ConfigDataProvider {
                    override suspend fun getConfig(): String = featureConfiguration
                },
                environment = environment,
                apiCredential = apiCredential,
                hostClientId = params["hostClientId"] as? String ?: "",
                enterpriseLocale = EnterpriseLocale.EN,
                sdkVersion = "",
            ),
            scope,
            { channel.invokeMethod("close", null) },
            { request, _ -> analytics.send(request.toByteArray()) },
            null
        )
        controller.setDependencies(
            GoPayContainerRegistry(GoPayHostDelegate(channel, analytics), controller),
            object : HostDataProvider {
                override suspend fun getHostGoIDToken(): String = hostToken
            }
        )
        @Suppress("UNCHECKED_CAST")
        val launchParams = params["params"] as? Map<String, Any> ?: emptyMap()
        if (isMiniAppFlow) controller.launchFeature(activity, featureId, launchParams, scope)
        else controller.launchFeature(activity, featureId, hostToken, params["userId"] as? String ?: "", launchParams, scope)
    }

    override fun getView(): View = container ?: controller

    override fun dispose() {
        if (controllerLazy.isInitialized()) controller.destroyWebView()
        onDispose()
    }
}

/** The host's API credential, from the creation params' "apiCredential" map (a missing field is empty). */
internal fun apiCredentialOf(params: Map<*, *>?): ApiCredential {
    val credential = params?.get("apiCredential") as? Map<*, *> ?: emptyMap<String, Any>()
    fun field(name: String) = credential[name] as? String ?: ""
    return ApiCredential(clientId = field("clientId"), clientSecret = field("clientSecret"),
        identityTokenBaseUrl = field("identityTokenBaseUrl"), refreshTokenBaseUrl = field("refreshTokenBaseUrl"),
        userProfilesBaseUrl = field("userProfilesBaseUrl"))
}
