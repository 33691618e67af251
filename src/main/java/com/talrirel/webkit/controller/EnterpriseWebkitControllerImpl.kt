/*
 * Configures and drives a web container for enterprise and V2 host configurations:
 * `setDependencies` builds the auth SDK from the configuration's credentials,
 * `initializeController` stores callbacks, locale, launcher and analytics wiring, and the token
 * overload of `launchFeature` authenticates the user before handing the feature to the launcher.
 * Both setup calls must run before `launchFeature`, which reads the lateinit locale and requires
 * the registry and auth SDK. `pendingFeatureId` and `pendingParams` carry a feature across an
 * unfinished authentication, so that `launchFeatureAfterAuthentication` or `closeWebApp` can
 * launch it later. The config provider is built once and then shared by the launcher and the
 * launch flow.
 */
package com.talrirel.webkit.controller

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.protobuf.MessageLite
import com.talrirel.webkit.auth.data.LocalDataRepositoryImpl
import com.talrirel.webkit.auth.data.local.LocalStorageImpl
import com.talrirel.webkit.auth.sdk.AuthConfigurationV2
import com.talrirel.webkit.auth.sdk.AuthSdkCallback
import com.talrirel.webkit.auth.sdk.AuthSdkProvider
import com.talrirel.webkit.controller.analytics.ControllerAnalyticsManager
import com.talrirel.webkit.controller.analytics.SdkClosedEvent
import com.talrirel.webkit.controller.analytics.SdkInitializationEvent
import com.talrirel.webkit.definitions.gpauth.RequestV2IdentityTokenRequest
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.talrirel.webkit.handler.core.data.ApiCredential
import com.talrirel.webkit.handler.core.data.IdentityAuthMode
import com.talrirel.webkit.handler.core.delegate.AnalyticsTracker
import com.talrirel.webkit.handler.core.delegate.ConfigDataProvider
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.handler.core.error.ErrorType
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.launcher.ConfigProvider
import com.talrirel.webkit.launcher.ConfigProviderImpl
import com.talrirel.webkit.launcher.EnterpriseLauncherImpl
import com.talrirel.webkit.registry.core.GoPayWebkitRegistry
import com.talrirel.webkit.webview.analytics.WebAnalyticsManager
import com.talrirel.webkit.webview.caching.PrecacheConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Only `GoPayConfigurationV2` and `EnterpriseConfiguration` are accepted; every entry point that
 * inspects the configuration throws a plain `Exception` for any other type.
 */
internal class EnterpriseWebkitControllerImpl : WebkitControllerImpl {
    /**
     * Assigned only in `initializeEnterpriseController`, so calling `launchFeature` before
     * initialization fails with Kotlin's uninitialized-lateinit exception.
     */
    private lateinit var enterpriseLocale: EnterpriseLocale
    private var gtfRetryCount = 0
    private val gtfMaxRetryCount = 3

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs)

    /**
     * The first call builds a `ConfigProviderImpl` and stores it in the inherited field, and every
     * later call returns that same instance whatever provider is passed in, so the launcher's
     * lambdas and `launchFeature` all share one cache.
     */
    private fun getConfigProvider(configDataProvider: ConfigDataProvider): ConfigProvider {
        if (isConfigProviderInitialized) {
            return configProvider
        }
        configProvider = ConfigProviderImpl(configDataProvider, gson)
        return configProvider
    }

    /**
     * The type dispatch happens inside the benchmark span, so an unsupported configuration throws
     * after `start` and the matching `end` is never reached.
     */
    override fun setDependencies(
        registry: GoPayWebkitRegistry,
        hostDataProvider: HostDataProvider?,
    ) {
        benchmark?.start("Init", "Set Dependencies")
        when (val configuration = webkitConfiguration) {
            is GoPayConfigurationV2,
            is EnterpriseConfiguration,
            -> {
                setEnterpriseDependencies(
                    registry,
                    configuration,
                    hostDataProvider,
                )
            }

            else -> {
                throw (Exception("ContainerWebkitControllerImpl should not be initialized with ContainerConfiguration"))
            }
        }
        benchmark?.end("Init", "Set Dependencies")
    }

    /**
     * With no host data provider, `setDependenciesForEnterprise` later substitutes a stub whose
     * `getHostGoIDToken` returns an empty string.
     */
    override fun setDependencies(registry: GoPayWebkitRegistry) {
        setDependencies(registry, null)
    }

    /**
     * Both accepted types expose the same three values, and the `when` both narrows the type so
     * they can be read and rejects anything else before any state is touched; the configuration's
     * environment is mapped into the auth SDK's own `Environment` type.
     */
    @Throws(Exception::class)
    fun setEnterpriseDependencies(
        registry: GoPayWebkitRegistry,
        configuration: WebkitConfiguration,
        hostDataProvider: HostDataProvider?,
    ) {
        val apiCredential: ApiCredential
        val hostClientId: String
        val environment: com.talrirel.webkit.auth.sdk.Environment
        when (configuration) {
            is GoPayConfigurationV2 -> {
                apiCredential = configuration.apiCredential
                hostClientId = configuration.hostClientId
                environment = com.talrirel.webkit.auth.sdk.Environment.fromEnvironment(configuration.environment)
            }

            is EnterpriseConfiguration -> {
                apiCredential = configuration.apiCredential
                hostClientId = configuration.hostClientId
                environment = com.talrirel.webkit.auth.sdk.Environment.fromEnvironment(configuration.environment)
            }

            else -> throw (Exception("ContainerWebkitControllerImpl should not be initialized with ContainerConfiguration"))
        }
        setDependenciesForEnterprise(
            apiCredential = apiCredential,
            hostClientId = hostClientId,
            registry = registry,
            webkitConfiguration = configuration,
            environment = environment,
            hostDataProvider = hostDataProvider,
        )
    }

    /**
     * Reads from the stored `webkitConfiguration`, so it only works after `setDependencies` or
     * `initializeController` has assigned it.
     */
    @Throws(Exception::class)
    private fun getConfigDataProvider(): ConfigDataProvider {
        when (val configuration = webkitConfiguration) {
            is EnterpriseConfiguration -> {
                return configuration.configDataProvider
            }

            is GoPayConfigurationV2 -> {
                return configuration.configDataProvider
            }

            else -> throw (Exception("ContainerWebkitControllerImpl should not be initialized with ContainerConfiguration"))
        }
    }

    override fun initializeController(
        callbackDelegate: CallbackDelegate?,
        containerConfiguration: WebkitConfiguration,
        scope: LifecycleCoroutineScope,
        onCloseCallback: () -> Unit,
        analyticsCallback: (request: TrackBinaryEventRequest, clientHeader: MessageLite) -> Unit,
        navigationObserver: WebkitNavigationObserver?,
    ) {
        benchmark?.start("Init", "Controller")
        val configDataProvider: ConfigDataProvider
        // The two branches are identical apart from the smart cast; any other type throws before
        // `benchmark.end`, leaving the "Controller" span open.
        when (containerConfiguration) {
            is EnterpriseConfiguration -> {
                configDataProvider = containerConfiguration.configDataProvider
                initializeEnterpriseController(
                    configDataProvider = configDataProvider,
                    callbackDelegate = callbackDelegate,
                    containerConfiguration = containerConfiguration,
                    scope = scope,
                    onCloseCallback = onCloseCallback,
                    analyticsCallback = analyticsCallback,
                )
            }

            is GoPayConfigurationV2 -> {
                configDataProvider = containerConfiguration.configDataProvider
                initializeEnterpriseController(
                    configDataProvider = configDataProvider,
                    callbackDelegate = callbackDelegate,
                    containerConfiguration = containerConfiguration,
                    scope = scope,
                    onCloseCallback = onCloseCallback,
                    analyticsCallback = analyticsCallback,
                )
            }

            else -> {
                throw (
                    Exception(
                        "EnterpriseWebkitControllerImpl should not be initialized with GoPayConfiguration or ContainerConfiguration",
                    )
                )
            }
        }
        benchmark?.end("Init", "Controller")
    }

    /**
     * This overload always throws, so features in this controller can only be launched through the
     * overload that takes a token and user id.
     */
    override fun launchFeature(
        activity: Activity,
        featureId: String,
        params: Map<String, Any>,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        throw (IllegalStateException("EnterpriseWebkitControllerImpl should not be used to launch features without token"))
    }

    /**
     * After the prewarm starts, there are three paths: host-token mode saves the host token and
     * launches at once; an existing container token for `userId` refreshes the cached profile and
     * launches; otherwise the user is logged out, a new identity token is requested, and the
     * launch happens here only when the SDK answers with "SAVE_TOKEN".
     */
    override fun launchFeature(
        activity: Activity,
        featureId: String,
        token: String,
        userId: String,
        params: Map<String, Any>,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        // `require` throws `IllegalArgumentException` with the given message before any coroutine
        // starts or any state changes.
        require(registry != null) {
            "GoPayWebkitRegistry must be initialized"
        }
        require(authSdk != null) {
            "AuthSdk must be initialized"
        }

        AnalyticsTracker.updateFeatureId(featureId)

        // This local copy hides the field of the same name for the rest of the method.
        val enterpriseLocale = enterpriseLocale.locale
        dialog = WebkitControllerDialog(enterpriseLocale, context)

        lifecycleScope.launch {
            launchWarmUpJob(context)
            // The provider is resolved on the IO dispatcher, and the first call here may construct
            // and cache it.
            val configProvider =
                withContext(Dispatchers.IO) {
                    getConfigProvider(getConfigDataProvider())
                }
            // A failure to resolve the feature's URL yields `null` instead of aborting, so the
            // prewarm still runs without a target URL.
            val featureUrl = runCatching { configProvider.getURLForFeature(featureId).first }.getOrNull()
            val prewarmJob =
                launchPrewarmJob(activity, lifecycleScope, configProvider.allowedHandlers ?: emptyList(), featureUrl)

            // In host-token mode the host supplies the token, so GoID validation is skipped
            if (webkitConfiguration.identityAuthMode is IdentityAuthMode.HostToken) {
                pendingFeatureId = null
                pendingParams = emptyMap()
                // Joining the prewarm job before launching keeps the feature from loading while
                // warm-up is still running; a `null` job skips the wait.
                prewarmJob?.join()
                withContext(Dispatchers.IO) {
                    // The host's token is stored through the auth SDK on the IO dispatcher before
                    // the launcher reads the container tokens below.
                    authSdk?.saveHostToken(token)
                }
                // Missing container tokens are passed as empty strings, not `null`, both here and
                // in the other launch calls.
                launcher?.launchFeature(
                    featureId,
                    params,
                    token,
                    userId,
                    authSdk?.getContainerToken()?.accessToken ?: "",
                    authSdk?.getContainerToken()?.refreshToken ?: "",
                    false,
                )
                return@launch
            }

            benchmark?.start("Auth", "Validation")
            // Only an explicit `true` value counts as an existing token; a `null` SDK or `null`
            // response falls through to a fresh authentication.
            val tokenExists = authSdk?.isContainerGoIDTokenExist(userId)?.value == true
            if (tokenExists) {
                benchmark?.end("Auth", "Validation")
                pendingFeatureId = null
                pendingParams = emptyMap()
                benchmark?.start("Auth", "UserProfile API", true)
                // Passing `false` prefers the cached profile and calls the backend only when no
                // cached profile is returned.
                storeUserProfile(false)
                benchmark?.end("Auth", "UserProfile API")
                prewarmJob?.join()
                launcher?.launchFeature(
                    featureId,
                    params,
                    token,
                    userId,
                    authSdk?.getContainerToken()?.accessToken ?: "",
                    authSdk?.getContainerToken()?.refreshToken ?: "",
                    false,
                )
                return@launch
            }

            // The feature is recorded as pending before authentication starts, so an
            // authentication completed through another path can still launch it; logging out first
            // discards any earlier session.
            pendingFeatureId = featureId
            pendingParams = params
            authSdk?.logout()
            benchmark?.end("Auth", "Validation")
            try {
                benchmark?.start("Auth", "Auth API", true)
                // The first callback sets the pending feature again and the second hides the
                // loader. Null entries are removed from the additional data before it is cast to
                // non-null values, and an empty V2 request is sent.
                val result =
                    authSdk?.requestIdentityTokenV2(
                        userId,
                        token,
                        { pendingFeatureId = featureId },
                        { hideLoader() },
                        getAdditionalData().filterValues { it != null } as Map<String, Any>,
                        RequestV2IdentityTokenRequest.newBuilder().build(),
                    )
                benchmark?.end("Auth", "Auth API")
                // Any other action, or a `null` result, leaves `pendingFeatureId` set, so the
                // launch is left to `launchFeatureAfterAuthentication` or `closeWebApp`.
                if (result?.action?.type == "SAVE_TOKEN") {
                    benchmark?.start("Auth", "UserProfile API", true)
                    storeUserProfile(true)
                    benchmark?.end("Auth", "UserProfile API")
                    prewarmJob?.join()
                    launcher?.launchFeature(
                        featureId,
                        params,
                        token,
                        userId,
                        authSdk?.getContainerToken()?.accessToken ?: "",
                        authSdk?.getContainerToken()?.refreshToken ?: "",
                        false,
                    )
                    pendingFeatureId = null
                    // After a launch that follows fresh authentication, the history is flagged for
                    // clearing, as it also is in `launchFeatureAfterAuthentication` and
                    // `closeWebApp`.
                    shouldClearHistory = true
                }
            } catch (e: WebkitError) {
                // The last lambda retries by calling this same method with the same arguments, so
                // a retry re-runs the whole flow, including the prewarm and the logout.
                handleTokenV2Error(
                    e,
                    { handleBlockError(DialogType.InternalErrorExhaust, e.message) { callbackDelegate?.onDismiss() } },
                    { callbackDelegate?.onDismiss() },
                    { launchFeature(activity, featureId, token, userId, params, lifecycleScope) },
                )
            } catch (e: Exception) {
                // Any other exception is printed and swallowed, so control still reaches
                // `hideLoader` below.
                e.printStackTrace()
            }
            // Reached after either catch and after the launch that follows "SAVE_TOKEN", but not
            // after the two early `return@launch` paths above.
            hideLoader()
        }
    }

    private fun handleGTFError(
        error: WebkitError,
        fallbackOnGTFFailure: () -> Unit,
        retryAction: () -> Unit,
        showNativeScreen: () -> Unit,
    ) {
        if (error.type == ErrorType.INTERNAL.type &&
            error.code.toInt() in 500..599
        ) {
            gtfRetryCount++
            if (gtfRetryCount < gtfMaxRetryCount) {
                handleRetryError(
                    DialogType.InternalError,
                    error.message,
                    retryAction,
                    showNativeScreen,
                )
            } else {
                gtfRetryCount = 0
                handleBlockError(
                    DialogType.InternalErrorExhaust,
                    error.message,
                    retryAction,
                )
            }
        } else if (error.type == ErrorType.NETWORK.type) {
            handleRetryError(
                DialogType.NetworkError,
                error.message,
                retryAction,
                showNativeScreen,
            )
        } else {
            fallbackOnGTFFailure()
        }
    }

    /**
     * The registry and configuration are stored before validation, so they remain assigned even if
     * `HostMetaDataValidator.validate` throws and the auth SDK is never created.
     */
    private fun setDependenciesForEnterprise(
        apiCredential: ApiCredential,
        hostClientId: String,
        registry: GoPayWebkitRegistry,
        webkitConfiguration: WebkitConfiguration,
        environment: com.talrirel.webkit.auth.sdk.Environment,
        hostDataProvider: HostDataProvider? = null,
    ) {
        this.registry = registry
        this.webkitConfiguration = webkitConfiguration
        HostMetaDataValidator.validate(webkitConfiguration.hostMetaData)

        val authProvider = AuthSdkProvider(context)
        // Without a host provider, this stub always reports an empty host GoID token.
        val hostDataProviderImpl = hostDataProvider ?: object : HostDataProvider {
            override suspend fun getHostGoIDToken(): String = ""
        }

        val authConfiguration =
            AuthConfigurationV2(
                apiCredential = apiCredential,
                sdkClientId = hostClientId,
                identityAuthMode = webkitConfiguration.identityAuthMode,
            )

        authSdk =
            authProvider.initAuthSdk(
                configuration = authConfiguration,
                hostDataProvider = hostDataProviderImpl,
                environment = environment,
                launchUrlCallBack = { url ->
                    (context as? Activity)?.runOnUiThread {
                        launcher?.launchWebUrl(url)
                    }
                },
                authSdkCallback =
                    AuthSdkCallback(
                        {
                            handleBlockError(DialogType.InternalErrorExhaust, null) {
                                callbackDelegate?.onDismiss()
                            }
                        },
                        { message ->
                            onUnAuthoriseCallback(DialogType.UnAuthorized, message)
                        },
                        { dialogType, message, retry ->
                            handleRetryError(
                                DialogType.fromType(dialogType),
                                message,
                                { callbackDelegate?.onDismiss() },
                                retry,
                            )
                        },
                    ),
            )
    }

    /**
     * Each initialization gets a new random journey id and records `controllerInitTime`, which
     * `closeWebApp` later uses to compute the session duration.
     */
    private fun initializeEnterpriseController(
        configDataProvider: ConfigDataProvider,
        callbackDelegate: CallbackDelegate?,
        containerConfiguration: WebkitConfiguration,
        scope: LifecycleCoroutineScope,
        onCloseCallback: () -> Unit,
        analyticsCallback: (request: TrackBinaryEventRequest, clientHeader: MessageLite) -> Unit,
    ) {
        this.lifecycleScope = scope
        this.callbackDelegate = callbackDelegate
        this.journeyId = UUID.randomUUID().toString()
        this.controllerInitTime = System.currentTimeMillis()
        this.onCloseCallback = onCloseCallback
        // The benchmark event is wrapped so that any `Throwable` from it is swallowed, and the
        // host's analytics callback is still invoked for every request.
        this.onAnalyticsTrackCallback = { request, clientHeader ->
            @Suppress("SwallowedException")
            try {
                benchmark?.event(label = request.eventName)
            } catch (e: Throwable) {
                // Benchmark failures are ignored
            }
            analyticsCallback(request, clientHeader)
        }
        this.webkitConfiguration = containerConfiguration
        HostMetaDataValidator.validate(containerConfiguration.hostMetaData)
        this.enterpriseLocale = containerConfiguration.enterpriseLocale

        // `paramsProvider` is evaluated by the launcher and returns the SDK's current headers, or
        // an empty map when there is no SDK. `onWebViewSetup` casts `context` to `Activity`
        // unconditionally, so this controller has to be hosted in an `Activity`.
        launcher =
            EnterpriseLauncherImpl(
                webView = this,
                analytics = WebAnalyticsManager,
                precacheConfig = containerConfiguration.precacheConfig ?: PrecacheConfig(),
                paramsProvider = { authSdk?.getHeadersData()?.headersMap ?: emptyMap() },
                onLaunchComplete = InitializeEnterpriseControllerSuccessCallback(callbackDelegate),
                failureCallback = InitializeEnterpriseControllerFailureCallback(callbackDelegate, this),
                configProvider = { getConfigProvider(configDataProvider) },
                onWebViewSetup = {
                    applyJsBridge(
                        activity = context as Activity,
                        lifecycleScope = scope,
                        allowedDomains = getConfigProvider(configDataProvider).allowedHandlers ?: emptyList(),
                    )
                },
            )

        // The shared tracker's referrer is updated only when the host metadata includes one;
        // `closeWebApp` resets it.
        containerConfiguration.hostMetaData?.referrer?.let { referrer ->
            AnalyticsTracker.updateReferrer(
                url = referrer.url,
                source = referrer.source,
            )
        }

        setBackPressKeyListener(containerConfiguration.enableBackPressHandling)

        // Page and component events are routed to the two `InitializeEnterpriseController...`
        // handlers bound to this controller, and the delegate is installed in the shared
        // `AnalyticsTracker` before the initialization event is sent.
        analyticsTrackingDelegate =
            WebkitControllerImpl.AnalyticsTrackingDelegateImpl(
                scope,
                InitializeEnterpriseControllerTrackPageEvent(this)::invoke,
                InitializeEnterpriseControllerTrackComponentEvent(this)::invoke,
            )

        AnalyticsTracker.initialize(analyticsTrackingDelegate)

        ControllerAnalyticsManager.trackSdkInitializationEvent(
            event = SdkInitializationEvent(context.packageName),
        )
    }

    /**
     * Triggers launching the feature post authentication.
     */
    override suspend fun launchFeatureAfterAuthentication() {
        // No host token or user id is passed here, only the container tokens obtained by
        // authentication; if no feature is pending, an empty feature id is sent.
        launcher?.launchFeature(
            pendingFeatureId ?: "",
            pendingParams,
            "",
            "",
            authSdk?.getContainerToken()?.accessToken ?: "",
            authSdk?.getContainerToken()?.refreshToken ?: "",
            false,
        )

        pendingFeatureId = null
        shouldClearHistory = true
    }

    /**
     * For a V2 configuration with a pending feature, closing is intercepted: if the auth SDK now
     * holds a container token for its stored user, the pending feature is launched and the method
     * returns without closing. In every other case the normal close sequence runs.
     */
    override suspend fun closeWebApp() {
        if (isConfigurationInitialized &&
            webkitConfiguration is GoPayConfigurationV2 &&
            pendingFeatureId != null
        ) {
            val authSdkInstance = authSdk
            if (authSdkInstance != null) {
                // A missing user id is checked as an empty string, not skipped.
                val userId = authSdk?.getUserId() ?: ""
                val response =
                    authSdkInstance
                        .isContainerGoIDTokenExist(userId)
                if (response != null && response.value) {
                    launcher?.launchFeature(
                        pendingFeatureId ?: "",
                        pendingParams,
                        "",
                        "",
                        authSdk?.getContainerToken()?.accessToken ?: "",
                        authSdk?.getContainerToken()?.refreshToken ?: "",
                        false,
                    )
                    pendingFeatureId = null
                    shouldClearHistory = true
                    return
                }
            }
        }

        onCloseCallback()

        callbackDelegate?.onDismiss()

        ControllerAnalyticsManager.trackSdkClosedEvent(
            event =
                SdkClosedEvent(
                    duration = (System.currentTimeMillis() - (controllerInitTime?.toLong() ?: 0L)).toDouble(),
                ),
        )

        // Clears the feature id set by `launchFeature` and the referrer set during initialization,
        // so the next session starts without them.
        AnalyticsTracker.resetFeatureId()
        AnalyticsTracker.resetReferrer()
    }

    /**
     * Gets the custom fonts path configured by the host application.
     */
    override fun getCustomFontsPath(): String = getWebkitCustomFontsPath() ?: ""

    override fun logout() {
        // With a lifecycle scope, the full auth SDK logout runs on the IO dispatcher; without one,
        // a new repository is built only to clear the locally stored data on a detached IO scope.
        lifecycleScope?.launch {
            withContext(Dispatchers.IO) {
                authSdk?.logout()
            }
        } ?: run {
            // Without a lifecycle scope only the locally stored data is cleared
            CoroutineScope(Dispatchers.IO).launch {
                LocalDataRepositoryImpl(LocalStorageImpl(context, gson)).clearOnLogout()
            }
        }
    }

    /**
     * `true` always fetches from the backend; `false` uses the cached profile and falls back to
     * the backend only when the cache returns `null`. The returned profile is not used here,
     * `WebkitError` is swallowed, and any other exception propagates to the caller.
     */
    private suspend fun storeUserProfile(fetchFromBackend: Boolean) {
        try {
            if (fetchFromBackend) {
                authSdk?.getUserProfiles()
            } else {
                authSdk?.getCachedCustomerUserProfile() ?: authSdk?.getUserProfiles()
            }
        } catch (e: WebkitError) {
            // Profile fetch errors are ignored
        }
    }

    /**
     * Tracks a page event through the shared analytics tracker.
     */
    override fun trackPageEvent(
        eventName: String,
        attributes: Any?,
    ) {
        AnalyticsTracker.trackPageEvent(eventName, attributes)
    }

    /**
     * Tracks a component event through the shared analytics tracker.
     */
    override fun trackComponentEvent(
        eventName: String,
        properties: Any?,
    ) {
        AnalyticsTracker.trackComponentEvent(eventName, properties)
    }
}
