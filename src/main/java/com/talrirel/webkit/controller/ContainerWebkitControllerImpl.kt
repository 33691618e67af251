/*
 * Runs the GoPay-configured webkit container. It builds an auth SDK from the configuration and
 * launches features through a launcher. When no GoID token exists, it opens the "IDENTITY" feature
 * first and remembers the requested feature. closeWebApp then launches that feature once a token
 * appears. pendingFeatureId and pendingParams carry this handoff between launchFeature and
 * closeWebApp. The token-based launchFeature, logout and launchFeatureAfterAuthentication always
 * throw.
 */
package com.talrirel.webkit.controller

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleCoroutineScope

import com.google.protobuf.MessageLite
import com.talrirel.webkit.auth.sdk.AuthConfiguration
import com.talrirel.webkit.auth.sdk.AuthSdkProvider
import com.talrirel.webkit.controller.analytics.ControllerAnalyticsManager
import com.talrirel.webkit.controller.analytics.SdkClosedEvent
import com.talrirel.webkit.controller.analytics.SdkInitializationEvent
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.talrirel.webkit.handler.core.delegate.ConfigDataProvider
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.launcher.ConfigProviderImpl
import com.talrirel.webkit.launcher.ContainerLauncherImpl
import com.talrirel.webkit.registry.core.GoPayWebkitRegistry
import com.talrirel.webkit.webview.analytics.WebAnalyticsManager
import com.talrirel.webkit.handler.core.delegate.AnalyticsTracker

import java.util.UUID

import kotlinx.coroutines.launch

internal class ContainerWebkitControllerImpl constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebkitControllerImpl(context, attrs) {

    /**
     * Reads the webkitConfiguration field rather than taking one as an argument. The
     * GoPayConfiguration it needs is stored by initializeController below, so that call has to
     * come first. Otherwise the type check throws.
     */
    override fun setDependencies(registry: GoPayWebkitRegistry, hostDataProvider: HostDataProvider?) {
        benchmark?.start("Init", "Set Dependencies")
        val config = webkitConfiguration
        if (config !is GoPayConfiguration) throw Exception("ContainerWebkitControllerImpl should not be initialized with ContainerConfiguration")
        setDependenciesForContainer(registry, config, hostDataProvider)
        benchmark?.end("Init", "Set Dependencies")
    }

    /**
     * Only stores the registry and creates no auth SDK. If authSdk stays null, launchFeature
     * treats the token as present.
     */
    override fun setDependencies(registry: GoPayWebkitRegistry) {
        this.registry = registry
    }

    /**
     * Rejects any configuration that is not a GoPayConfiguration. It then hands the rest to the
     * private overload, inside benchmark markers.
     */
    override fun initializeController(
        callbackDelegate: CallbackDelegate?,
        webkitConfiguration: WebkitConfiguration,
        lifecycleScope: LifecycleCoroutineScope,
        onClose: () -> Unit,
        onAnalyticsTrack: ((TrackBinaryEventRequest, MessageLite) -> Unit),
        navigationObserver: WebkitNavigationObserver?
    ) {
        benchmark?.start("Init", "Controller")
        if (webkitConfiguration !is GoPayConfiguration)
            throw Exception("ContainerWebkitControllerImpl should not be initialized with ContainerConfiguration")
        initializeController(webkitConfiguration, lifecycleScope, onClose, onAnalyticsTrack, navigationObserver)
        benchmark?.end("Init", "Controller")
    }

    /**
     * Throws only when the registry is missing; the remaining steps run in a coroutine on the
     * given lifecycle scope. Auth validation runs while the prewarm job is in flight. The launch
     * decision waits for that job to finish.
     */
    override fun launchFeature(activity: Activity, featureId: String, launchParams: Map<String, Any>, lifecycleScope: LifecycleCoroutineScope) {
        if (registry == null) {
            throw IllegalArgumentException("GoPayWebkitRegistry must be initialized")
        }

        // With prewarm disabled, the JS bridge is applied here synchronously, before the coroutine
        // starts. A null handler list becomes empty.
        if (!isPrewarmEnabled()) {
            applyJsBridge(activity, lifecycleScope, configProvider.allowedHandlers ?: emptyList())
        }

        lifecycleScope.launch {
            launchWarmUpJob(context)
            // Any exception while resolving the feature URL yields null instead of failing the
            // launch.
            val featureUrl = runCatching { configProvider.getURLForFeature(featureId).first }.getOrNull()
            val auditLauncher = launchPrewarmJob(
                activity, lifecycleScope,
                configProvider.allowedHandlers ?: emptyList(),
                featureUrl
            )

            benchmark?.start("Auth", "Validation")

            // Without an auth SDK the token check is skipped and the feature is launched directly
            val iDTokenExists = authSdk == null || authSdk?.isContainerGoIDTokenExist()?.value == true

            benchmark?.end("Auth", "Validation")

            // launchPrewarmJob may return null, in which case there is nothing to wait for.
            auditLauncher?.join()

            // With a token, stale pending state is cleared. Without one, the feature is pre-cached
            // and remembered, and "IDENTITY" opens with the same params. closeWebApp later reuses
            // those params.
            if (iDTokenExists) {
                pendingFeatureId = null
                pendingParams = emptyMap()

                launcher?.launchFeature(featureId, launchParams)
            } else {
                pendingFeatureId = featureId
                pendingParams = launchParams

                launcher?.preCacheFeature(activity, featureId)
                launcher?.launchFeature("IDENTITY", launchParams)
            }
        }
    }

    override fun launchFeature(
        activity: Activity,
        featureId: String,
        oneTimeToken: String,
        accessToken: String,
        launchParams: Map<String, Any>,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        throw IllegalStateException("ContainerWebkitControllerImpl should not be used to launch features with token")
    }

    /**
     * When a feature is pending and a token now exists, that feature launches instead of closing.
     * shouldClearHistory is set, and the close callback, dismiss and analytics are all skipped.
     */
    override suspend fun closeWebApp() {
        if (pendingFeatureId != null && authSdk?.isContainerGoIDTokenExist()?.value == true) {
            // The id is copied before the field is cleared, so the launch still has it.
            // pendingParams is left as is.
            val featureToLaunch = pendingFeatureId
            pendingFeatureId = null

            launcher?.launchFeature(featureToLaunch!!, pendingParams)

            shouldClearHistory = true
            return
        }

        onCloseCallback.invoke()
        callbackDelegate?.onDismiss()

        // Measured from initializeController. For example, init at 1000 ms and close at 4500 ms
        // reports 3500. If init never ran, the base is 0 and the raw current time is reported.
        val elapsed = System.currentTimeMillis() - (controllerInitTime ?: 0L)
        ControllerAnalyticsManager.trackSdkClosedEvent(
            SdkClosedEvent(duration = elapsed.toDouble())
        )

        // Clears the shared tracker state so the next session does not inherit this feature id or
        // referrer.
        AnalyticsTracker.resetFeatureId()
        AnalyticsTracker.resetReferrer()
    }

    override fun logout() {
        throw IllegalStateException("ContainerWebkitControllerImpl should not be used to logout. Use AuthSdk.logout() instead.")
    }

    /**
     * Builds the auth SDK from the host GoID token and API credential. The configuration's
     * environment is mapped to the auth SDK's own Environment type.
     */
    private fun setDependenciesForContainer(
        registry: GoPayWebkitRegistry,
        gopayConfiguration: GoPayConfiguration,
        hostDataProvider: HostDataProvider?,
    ) {
        this.registry = registry
        this.authSdk = AuthSdkProvider(context).initAuthSdk(
            configuration = AuthConfiguration(
                hostGoIDToken = gopayConfiguration.hostGoIDToken,
                apiCredential = gopayConfiguration.apiCredential
            ),
            hostDataProvider = hostDataProvider,
            environment = com.talrirel.webkit.auth.sdk.Environment.fromEnvironment(gopayConfiguration.environment)
        )
    }

    override suspend fun launchFeatureAfterAuthentication() {
        throw IllegalStateException(
            "ContainerWebkitControllerImpl should not be used to launch features after authentication. " +
                    "Use launchFeature with featureId and params instead."
        )
    }

    /**
     * Order matters: webkitConfiguration is assigned here before the launcher and config provider
     * are built. setDependencies relies on it afterwards.
     */
    private fun initializeController(
        gopayConfiguration: GoPayConfiguration,
        lifecycleScope: LifecycleCoroutineScope,
        onClose: () -> Unit,
        onAnalyticsTrack: ((TrackBinaryEventRequest, MessageLite) -> Unit),
        navigationObserver: WebkitNavigationObserver? = null
    ) {
        journeyId = UUID.randomUUID().toString()
        controllerInitTime = System.currentTimeMillis()
        onCloseCallback = onClose

        // Wraps the caller's callback so each web analytics request also records a benchmark
        // event. A failing benchmark is swallowed and the request is still forwarded.
        onAnalyticsTrackCallback = { request, payload ->
            try {
                benchmark?.event("Web", request.eventName)
            } catch (e: Throwable) {
                // Benchmark failures must not block analytics tracking
            }
            onAnalyticsTrack.invoke(request, payload)
        }



        webkitConfiguration = gopayConfiguration
        onWebkitNavigationObserver = navigationObserver
        // The referrer is recorded only when both the host metadata and its referrer are non-null.
        gopayConfiguration.hostMetaData?.referrer?.let { referrer ->
            AnalyticsTracker.updateReferrer(
                url = referrer.url,
                source = referrer.source
            )
        }
        configProvider = ConfigProviderImpl(
            dataProvider = object : ConfigDataProvider {
                // Every request returns the featureConfiguration string held by the configuration.
                override suspend fun getConfig(): String = gopayConfiguration.featureConfiguration
            },
            gson = gson
        )
        // Receives this controller, and the configuration's precacheConfig controls its feature
        // pre-caching.
        launcher = ContainerLauncherImpl(this, WebAnalyticsManager, configProvider, gopayConfiguration.precacheConfig)
        setBackPressKeyListener(gopayConfiguration.enableBackPressHandling)

        // Page and component events are routed to the internal tracking functions on the lifecycle
        // scope. Registering it with AnalyticsTracker makes the overrides at the end of the class
        // reach them.
        analyticsTrackingDelegate = AnalyticsTrackingDelegateImpl(
            lifecycleScope = lifecycleScope,
            trackPageEvent = ::internalTrackPageEvent,
            trackComponentEvent = ::internalTrackComponentEvent
        )
        AnalyticsTracker.initialize(analyticsTrackingDelegate)
        ControllerAnalyticsManager.trackSdkInitializationEvent(
            SdkInitializationEvent(
                context.packageName
            )
        )
    }

    /**
     * Falls back to an empty string when no custom font path is set.
     */
    override fun getCustomFontsPath(): String = getWebkitCustomFontsPath() ?: ""

    /**
     * Forwarded to AnalyticsTracker, which uses the delegate registered in initializeController.
     */
    override fun trackPageEvent(eventName: String, params: Any?) {
        AnalyticsTracker.trackPageEvent(eventName, params)
    }

    override fun trackComponentEvent(eventName: String, params: Any?) {
        AnalyticsTracker.trackComponentEvent(eventName, params)
    }
}
