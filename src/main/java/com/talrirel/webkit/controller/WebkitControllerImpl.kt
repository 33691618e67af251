/*
 * Implements the shared core of a WebView-based container. It installs the JavaScript-to-native
 * bridge, prewarms the view, forwards authentication and header requests to an AuthSdk, shows
 * retry or blocking dialogs when token requests fail, and encodes analytics events as Base64
 * protobuf payloads for the host. Concrete subclasses supply dependency wiring, controller
 * initialization, feature launch, logout and closing. Callers must set registry, configProvider
 * and webkitConfiguration before applyJsBridge, and must set the lateinit callbacks and dialog
 * before token or tracking calls reach them. Retry counters and prewarm state are kept on the
 * instance and shared by every request it handles, and destroyWebView resets the bridge, prewarm
 * and pending-launch state.
 */
package com.talrirel.webkit.controller

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.google.protobuf.MessageLite
import com.talrirel.webkit.auth.sdk.AuthSdk
import com.talrirel.webkit.benchmark.ContainerBenchmark
import com.talrirel.webkit.benchmark.ContainerBenchmarkFactory
import com.talrirel.webkit.benchmark.ContainerBenchmarkProvider
import com.talrirel.webkit.controller.analytics.ControllerAnalyticsManager
import com.talrirel.webkit.controller.analytics.WebPageErrorPageShownEvent
import com.talrirel.webkit.controller.analytics.factory.getComponentProto
import com.talrirel.webkit.controller.analytics.factory.getPageProto
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.talrirel.webkit.definitions.gpanalytics.TrackEventRequest
import com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest
import com.talrirel.webkit.definitions.gpauth.CommonHeadersResponse
import com.talrirel.webkit.definitions.gpauth.GetIdentityAuthTokenResponse
import com.talrirel.webkit.definitions.gpauth.GetUserProfileResponse
import com.talrirel.webkit.definitions.gpauth.IsGoIDContainerTokenExistResponse
import com.talrirel.webkit.definitions.gpauth.RefreshGoIDContainerTokenResponse
import com.talrirel.webkit.definitions.gpauth.RequestGTFIdentityTokenRequest
import com.talrirel.webkit.definitions.gpauth.RequestGTFIdentityTokenResponse
import com.talrirel.webkit.definitions.gpauth.RequestIdentityAuthTokenResponse
import com.talrirel.webkit.definitions.gpauth.RequestV2IdentityTokenRequest
import com.talrirel.webkit.definitions.gpauth.UserProfile
import com.talrirel.webkit.handler.core.data.WebkitContext
import com.talrirel.webkit.handler.core.delegate.AnalyticsTracker
import com.talrirel.webkit.handler.core.delegate.AnalyticsTrackingDelegate
import com.talrirel.webkit.handler.core.delegate.ControllerDelegate
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.handler.core.error.ErrorType
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.launcher.ConfigProvider
import com.talrirel.webkit.launcher.Launcher
import com.talrirel.webkit.registry.core.GoPayWebkitRegistry
import com.talrirel.webkit.ui.WebkitFullScreenLoader
import com.talrirel.webkit.webview.BridgeConfigProvider
import com.talrirel.webkit.webview.GoPayWebView
import com.talrirel.webkit.webview.HandlerInterceptorDelegate
import com.talrirel.webkit.webview.JSNativeBridgeInterface
import com.talrirel.webkit.webview.prewarm.WebViewPreWarmer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import org.json.JSONException

/**
 * The class is abstract, so each embedding variant must implement the setDependencies overloads,
 * initializeController, both launchFeature overloads, logout and closeWebApp.
 */
abstract class WebkitControllerImpl : GoPayWebView, ControllerDelegate {

    private val TAG = "WebkitControllerImpl"

    /**
     * Created on first use and then reused by convertToMap for every analytics event.
     */
    internal val gson: Gson by lazy { GsonProvider() }

    /**
     * Launch parameters held until a feature starts. destroyWebView resets this to an empty map.
     */
    internal var pendingParams: Map<String, Any> = emptyMap()
    /**
     * Built lazily from this controller. The public webkitContext getter and provideWebkitContext
     * both return this same instance.
     */
    internal val webkitContextImpl: WebkitContext by lazy { WebkitContextCreator(this)() }

    /**
     * Built lazily, so the first showLoader or hideLoader call creates the loader on the UI
     * thread.
     */
    private val fullScreenLoader: WebkitFullScreenLoader by lazy { FullScreenLoaderFactory(this)() }

    init {
        // Runs during construction, so a benchmark exists before any load. The benchmark getter
        // below reads whatever the factory currently holds.
        ContainerBenchmarkFactory.init(ContainerBenchmarkProvider.create(context))
    }

    /**
     * Guards preWarmWebView so that only one blank-page load is queued at a time. It is cleared in
     * the posted block and in destroyWebView.
     */
    private var isPreWarming: Boolean = false
    /**
     * Counts consecutive 5xx internal errors for the GTF token request. handleGTFError resets it
     * to zero once it reaches gtfMaxRetryCount.
     */
    private var gtfRetryCount: Int = 0
    /**
     * The same kind of counter as gtfRetryCount, but for requestIdentityTokenV2 through
     * handleTokenV2Error.
     */
    private var tokenRetryCount: Int = 0
    private val tokenMaxRetryCount = 3
    private val gtfMaxRetryCount = 3
    /**
     * Stored by setWebViewClient. destroyWebView clears the navigation callback.
     */
    private var shouldAllowNavigationCallback: ((url: String) -> Boolean)? = null
    private var shouldAllowJsCallback: ((data: String) -> Boolean)? = null

    internal var pendingFeatureId: String? = null

    /**
     * Optional auth backend. Most token methods throw IllegalStateException when it is null, while
     * authKey and getGoPayWebBaseURL fall back to an empty string.
     */
    internal var authSdk: AuthSdk? = null

    internal var registry: GoPayWebkitRegistry? = null

    val webkitContext: WebkitContext
        get() = webkitContextImpl

    /**
     * Must be set before applyJsBridge, which checks isInitialized and throws otherwise.
     */
    internal lateinit var configProvider: ConfigProvider

    /**
     * Lets callers test the lateinit field without triggering
     * UninitializedPropertyAccessException.
     */
    internal val isConfigProviderInitialized: Boolean get() = this::configProvider.isInitialized

    /**
     * Read directly by applyJsBridge, the tracking methods and the getters below. Reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var webkitConfiguration: WebkitConfiguration

    internal val isConfigurationInitialized: Boolean get() = this::webkitConfiguration.isInitialized

    /**
     * Re-read from the factory on every access, so it reflects init and destroy calls made on
     * ContainerBenchmarkFactory.
     */
    internal val benchmark: ContainerBenchmark? get() = ContainerBenchmarkFactory.get()

    /**
     * Invoked on forbidden token responses, on block dialogs and when the renderer process is
     * gone. The renderer handler checks isInitialized first.
     */
    internal lateinit var onCloseCallback: () -> Unit

    /**
     * Receives each encoded analytics request together with the proto message it came from. It
     * must be set before any internal track call.
     */
    internal lateinit var onAnalyticsTrackCallback: (eventRequest: TrackBinaryEventRequest, protoMessage: MessageLite) -> Unit

    override fun provideWebkitContext(): WebkitContext = webkitContextImpl

    /**
     * Shown by handleRetryError and handleBlockError. It must be assigned before any token error
     * reaches those methods.
     */
    internal lateinit var dialog: WebkitControllerDialog

    /**
     * A non-null value means the bridge is already installed. applyJsBridge returns early while it
     * is set, and destroyWebView clears it so the bridge can be installed again.
     */
    internal var jsNativeBridgeInterface: JSNativeBridgeInterface? = null

    /**
     * Passed into the bridge when applyJsBridge builds it. Changing it afterwards does not affect
     * a bridge that already exists.
     */
    var handlerInterceptorDelegate: HandlerInterceptorDelegate? = null

    internal var callbackDelegate: CallbackDelegate? = null

    internal lateinit var analyticsTrackingDelegate: AnalyticsTrackingDelegate

    /**
     * Used to relaunch token requests on retry and to run closeWebApp after an unauthorized
     * dialog. When it is null, those launches silently do nothing.
     */
    internal var lifecycleScope: LifecycleCoroutineScope? = null

    internal var launcher: Launcher? = null

    internal var onWebkitNavigationObserver: WebkitNavigationObserver? = null

    internal var shouldClearHistory: Boolean = false

    internal var pageStartTime: Long = 0L

    internal var lastPageStartUrl: String? = null

    internal var lastFinishedUrl: String? = null

    internal lateinit var journeyId: String

    internal var controllerInitTime: Long? = null

    /**
     * Adds the view to, or removes it from, the activity's content frame on the UI thread. It
     * returns without action when the context is not an Activity, when the view is null or when
     * the content frame is missing.
     */
    private fun addOrRemoveView(shouldAdd: Boolean, view: View?) {
        val activity = context as? Activity ?: return
        activity.runOnUiThread {
            view?.let {
                val viewGroup: ViewGroup = activity
                    .findViewById<ViewGroup>(android.R.id.content) ?: return@runOnUiThread

                if (shouldAdd) {
                    viewGroup.addView(it)
                } else {
                    viewGroup.removeView(it)
                }
            }
        }
    }

    /**
     * Does nothing when the context is not an Activity, because the loader is shown through
     * runOnUiThread.
     */
    internal fun showLoader() {
        (context as? Activity)?.runOnUiThread { fullScreenLoader.show() }
    }

    internal fun hideLoader() {
        (context as? Activity)?.runOnUiThread { fullScreenLoader.dismiss() }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    /**
     * Returns an empty string when no AuthSdk is set.
     */
    override val authKey: String
        get() = authSdk?.getAuthKey() ?: ""

    /**
     * Unlike authKey, this has no fallback: without an AuthSdk it throws.
     */
    override val okHttpClient: OkHttpClient
        get() = authSdk?.getOkHttpClient()
            ?: throw IllegalStateException("AuthSdk must be initialized before accessing OkHttpClient")

    abstract fun setDependencies(registry: GoPayWebkitRegistry)

    abstract fun setDependencies(registry: GoPayWebkitRegistry, configProvider: HostDataProvider?)

    /**
     * Subclasses store these arguments into the matching fields above. callbackDelegate and
     * onCloseCallback have defaults.
     */
    abstract fun initializeController(
        callbackDelegate: CallbackDelegate? = null,
        configuration: WebkitConfiguration,
        lifecycleScope: LifecycleCoroutineScope,
        onCloseCallback: () -> Unit = {},
        onAnalyticsTrackCallback: (eventRequest: TrackBinaryEventRequest, protoMessage: MessageLite) -> Unit,
        onWebkitNavigationObserver: WebkitNavigationObserver?
    )

    /**
     * Builds the native bridge and exposes it to page JavaScript under the name Android, and also
     * under gpContainer when the legacy flag is on. Preconditions are that registry and
     * configProvider are set and webkitConfiguration is initialized.
     */
    internal fun applyJsBridge(
        activity: Activity,
        lifecycleScope: LifecycleCoroutineScope,
        allowedDomains: List<String>
    ) {
        // If already applied, no-op to avoid re-entrant bridge installation.
        if (jsNativeBridgeInterface != null) return
        // Checked before any bridge is built, so a missing registry throws without leaving partial
        // state.
        val currentRegistry =
            registry ?: throw IllegalStateException("WebkitControllerImpl: registry must be set before applying JS bridge")
        // Ensure ConfigProvider is ready to be wired into the bridge
        if (!this::configProvider.isInitialized) {
            throw IllegalStateException("WebkitControllerImpl: configProvider must be set before applying JS bridge")
        }
        val interceptor = handlerInterceptorDelegate
        // Read once and passed to the bridge, so the bridge and the install branch below agree on
        // the transport.
        val usePostMessage = webkitConfiguration.usePostMessage
        val bridge = JSNativeBridgeInterface(
            activity,
            lifecycleScope,
            this,
            usePostMessage,
            false,
            currentRegistry,
            allowedDomains,
            interceptor
        ).apply {
            // The bridge gets its config provider before it is registered with the WebView, so no
            // page message can reach it unconfigured.
            setConfigProvider(createBridgeConfigProvider())
        }
        // Install JS bridge based on configuration and WV capabilities
        if (webkitConfiguration.usePostMessage && WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            // The listener accepts the "*" origin set. The allowedDomains list is given to the
            // bridge itself.
            val allowedOrigins = setOf("*")
            WebViewCompat.addWebMessageListener(
                this,
                "Android",
                allowedOrigins,
                ApplyJsBridgeListener(bridge)
            )
        } else {
            // Used when postMessage is off or the WebView lacks WEB_MESSAGE_LISTENER, for example
            // with usePostMessage true on an older WebView.
            addJavascriptInterface(bridge, "Android")
        }

        if (webkitConfiguration.enableLegacyGpContainerInterface) {
            // Added on top of whichever Android transport was chosen, so the same bridge object
            // can then be reached under two names.
            addJavascriptInterface(bridge, "gpContainer")
        }
        // Assigned last, so if construction or registration throws, the field stays null and a
        // later call tries again.
        this.jsNativeBridgeInterface = bridge
    }

    /**
     * Returns false when precacheConfig is null or enablePrewarm is anything other than true.
     */
    internal fun isPrewarmEnabled(): Boolean {
        return webkitConfiguration.precacheConfig?.enablePrewarm == true
    }

    internal fun preWarmWebView() {
        // A second call made before the posted block runs returns here, so only one blank load is
        // queued.
        if (isPreWarming) return

        isPreWarming = true
        // Defer the blank-page load until the view is attached to a looper
        post {
            // Loads the blank page only when nothing has been loaded yet, so a real page that
            // started first is not replaced.
            if (url == null) {
                loadUrlBypassBenchmark(ABOUT_BLANK)
            }
            isPreWarming = false
        }
    }

    /**
     * Runs in this order: bridge install, then blank-page prewarm, then DNS pre-resolution of the
     * target host. applyJsBridge may throw if its preconditions are unmet.
     */
    private fun performPrewarmActions(
        activity: Activity,
        lifecycleScope: LifecycleCoroutineScope,
        allowedDomains: List<String>,
        url: String?,
    ) {
        applyJsBridge(activity, lifecycleScope, allowedDomains)
        preWarmWebView()
        // A null url, or a URL without a host such as a relative path, skips DNS resolution. Any
        // failure is swallowed so prewarming still completes.
        runCatching { url?.let { Uri.parse(it).host?.let { host -> WebViewPreWarmer.preResolveDns(host) } } }
    }

    /**
     * Declared as a CoroutineScope extension inside the class, so it can only be called where both
     * a scope and this controller are receivers. It returns null without launching when prewarm is
     * disabled.
     */
    internal fun CoroutineScope.launchPrewarmJob(
        activity: Activity,
        lifecycleScope: LifecycleCoroutineScope,
        allowedDomains: List<String>,
        url: String?,
    ): Job? {
        if (!isPrewarmEnabled()) return null

        // Runs on the main dispatcher because the bridge install and the WebView calls in
        // performPrewarmActions must happen on the UI thread.
        return launch(Dispatchers.Main) {
            performPrewarmActions(
                activity = activity,
                lifecycleScope = lifecycleScope,
                allowedDomains = allowedDomains,
                url = url
            )
        }
    }

    /**
     * Launches on the receiver scope's own dispatcher, unlike launchPrewarmJob, and always returns
     * a Job.
     */
    internal fun CoroutineScope.launchWarmUpJob(
        context: Context,
    ): Job = launch {
        warmUpHandlers(this, context)
    }

    /**
     * True for the prewarm state. For example, null and "about:blank" both return true, while any
     * real page URL returns false.
     */
    internal fun isPreWarmUrl(url: String?): Boolean {
        return url == null || url == ABOUT_BLANK
    }

    private fun createBridgeConfigProvider(): BridgeConfigProvider = BridgeConfigProviderImpl(this)

    /**
     * Keeps both predicates and installs fresh chrome and web clients. The navigation client gets
     * the feature id and the same two predicates.
     */
    override fun setWebViewClient(
        shouldAllowNavigation: (url: String) -> Boolean,
        shouldAllowJsMessage: (data: String) -> Boolean,
        featureId: String
    ) {
        shouldAllowNavigationCallback = shouldAllowNavigation
        shouldAllowJsCallback = shouldAllowJsMessage
        setWebChromeClient(PermissionWebChromeClient(this))
        setWebViewClient(NavigationWebViewClient(this, featureId, shouldAllowNavigation, shouldAllowJsMessage))
    }

    /**
     * Closes the host through onCloseCallback when that callback has been set. Any exception from
     * it is swallowed so that true is still returned.
     */
    internal fun handleRendererProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        val crashed = detail?.didCrash() == true
        val url = view?.url ?: "unknown"
        // Attempt to close the host overlay or activity if possible
        runCatching { if (this::onCloseCallback.isInitialized) onCloseCallback.invoke() }
        // We have handled it: returning true prevents the host from crashing
        return true
    }

    /**
     * Does nothing when no bridge is installed yet, so the flag is not remembered for a bridge
     * installed later.
     */
    override fun setJavascriptInterfaceEnabled(enabled: Boolean) {
        // Switch the live interface so that requests are rejected when disabled.
        jsNativeBridgeInterface?.isRequestAllowed = enabled
    }

    /**
     * Each of the following AuthSdk pass-throughs returns the SDK result and throws only when
     * authSdk is null.
     */
    override suspend fun getCommonHeaders(request: CommonHeadersRequest): CommonHeadersResponse {
        return authSdk?.getCommonHeaders(request)
            ?: throw IllegalStateException("AuthSdk is not available")
    }

    override suspend fun getIdentityAuthToken(): GetIdentityAuthTokenResponse {
        return authSdk?.getIdentityAuthToken()
            ?: throw IllegalStateException("AuthSdk is not available")
    }

    override suspend fun refreshContainerGoIDToken(): RefreshGoIDContainerTokenResponse {
        return authSdk?.refreshContainerGoIDToken()
            ?: throw IllegalStateException("AuthSdk is not available")
    }

    override suspend fun isContainerGoIDTokenExist(): IsGoIDContainerTokenExistResponse {
        return authSdk?.isContainerGoIDTokenExist()
            ?: throw IllegalStateException("AuthSdk is not available")
    }

    /**
     * The SDK returns Unit, which is non-null, so the throw is reached only when authSdk is null.
     */
    override suspend fun storeContainerGoIDToken(token: String, sant: String) {
        return authSdk?.storeContainerGoIDToken(token, sant)
            ?: throw IllegalStateException("AuthSdk is not available")
    }

    override suspend fun requestIdentityAuthToken(): RequestIdentityAuthTokenResponse {
        return authSdk?.requestIdentityAuthToken()
            ?: throw IllegalStateException("AuthSdk is not available")
    }

    override suspend fun getUserProfiles(): GetUserProfileResponse {
        return authSdk?.getUserProfiles()
            ?: throw IllegalStateException("AuthSdk is not available")
    }

    /**
     * Returns the access token only when the SDK reports a token of type "GTF-Token". A null SDK,
     * a different type, or a handled WebkitError all produce an empty token. Other exception types
     * propagate to the caller.
     */
    override suspend fun requestGTFIdentityToken(request: RequestGTFIdentityTokenRequest): RequestGTFIdentityTokenResponse {
        try {
            // Null values are filtered out first, so the unchecked cast to a map with non-null
            // values holds.
            val identityTokenData = authSdk?.requestGTFIdentityToken(
                extraHeaders = getAdditionalData().filterValues { it != null } as Map<String, Any>,
                requestData = request,
                onError = {
                    onUnAuthoriseCallback(DialogType.UnAuthorized, null)
                },
                onForbidden = { onCloseCallback.invoke() }
            )

            if (identityTokenData?.tokenData?.type == "GTF-Token") {
                return RequestGTFIdentityTokenResponse.newBuilder().setToken(identityTokenData.tokenData?.accessToken)
                    .build()
            }
        } catch (e: WebkitError) {
            // Shows a dialog according to the error. On retry, a new request is launched in
            // lifecycleScope, while this call still returns the empty token below.
            handleGTFError(
                error = e,
                onUnAuthoriseCallback = { onUnAuthoriseCallback(DialogType.UnAuthorized, e.message) },
                onBlockCallback = { onCloseCallback.invoke() },
                onRetryCallback = { lifecycleScope?.launch { requestGTFIdentityToken(request) } }
            )

        }
        return RequestGTFIdentityTokenResponse.newBuilder().setToken("").build()
    }

    /**
     * Only EnterpriseConfiguration and the V2 configuration class may request this token. Any
     * other configuration, or none at all, gets an empty token without calling the SDK.
     */
    override suspend fun requestIdentityTokenV2(request: RequestV2IdentityTokenRequest): RequestGTFIdentityTokenResponse {
        try {
            if (!this::webkitConfiguration.isInitialized || (webkitConfiguration !is EnterpriseConfiguration && webkitConfiguration !is GoPayConfigurationV2)) {
                return RequestGTFIdentityTokenResponse.newBuilder().setToken("").build()
            }
            val data = authSdk?.requestIdentityTokenV2(
                onError = {
                    onUnAuthoriseCallback(DialogType.UnAuthorized, null)
                },
                onForbidden = { onCloseCallback.invoke() },
                extraHeaders = getAdditionalData().filterValues { it != null } as Map<String, Any>,
                requestData = request
            )
            // Only a SAVE_TOKEN action yields a token. Any other action type falls through to the
            // empty response.
            if (data?.action?.type == SAVE_TOKEN) {
                return RequestGTFIdentityTokenResponse.newBuilder()
                    .setToken(data.action.value?.identityTokenData?.accessToken)
                    .build()
            }
        } catch (e: WebkitError) {
            // Uses the V2 counter, tokenRetryCount, so failures here do not count toward the GTF
            // retry limit.
            handleTokenV2Error(
                error = e,
                onUnAuthoriseCallback = {
                    onUnAuthoriseCallback(
                        DialogType.UnAuthorized,
                        e.message
                    )
                },
                onBlockCallback = { onCloseCallback.invoke() },
                onRetryCallback = { lifecycleScope?.launch { requestIdentityTokenV2(request) } }
            )
        }

        return RequestGTFIdentityTokenResponse.newBuilder().setToken("").build()
    }

    /**
     * Follows the same configuration gate as requestIdentityTokenV2, but throws instead of
     * returning an empty value.
     */
    override suspend fun getHeadersData(): CommonHeadersResponse {
        if (!this::webkitConfiguration.isInitialized || (webkitConfiguration !is EnterpriseConfiguration && webkitConfiguration !is GoPayConfigurationV2)) {
            throw IllegalStateException("Api is not available for ContainerConfiguration or GoPayConfiguration")
        }

        return authSdk?.getHeadersData()
            ?: throw IllegalStateException("AuthSdk is not available")
    }

    /**
     * Returns an empty string when no AuthSdk is set.
     */
    override fun getGoPayWebBaseURL(): String {
        return authSdk?.getGoPayWebBaseURL()
            ?: ""
    }

    /**
     * Replaces the failed page with static HTML naming failedUrl, then logs the event. description
     * is reported as the feature id, and title as the error type.
     */
    override fun loadInlineHtmlPage(view: WebView, failedUrl: String, title: String, description: String?) {
        // Give a predefined content for display in place of the webpage
        val html = getInlineHtml(failedUrl)
        // A null base URL means the inline page has no origin of its own.
        view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

        // Track error page shown event
        ControllerAnalyticsManager.trackWebPageErrorPageShownEvent(
            WebPageErrorPageShownEvent(
                url = failedUrl,
                featureId = description ?: "",
                errorType = title
            )
        )
    }

    /**
     * Shows a dialog that offers retry. message is accepted but not forwarded to the dialog.
     */
    internal fun handleRetryError(
        type: DialogType,
        message: String?,
        onBlockCallback: () -> Unit,
        onRetryCallback: () -> Unit
    ) {
        (context as? Activity)?.runOnUiThread {
            // onBlockCallback is passed in both the first and last callback positions of show.
            dialog.show(type, onBlockCallback, onRetryCallback, onBlockCallback)
        } ?: return
    }

    /**
     * Like handleRetryError, but passes null for the retry slot, so the dialog offers only the
     * block path.
     */
    internal fun handleBlockError(
        type: DialogType,
        message: String?,
        onBlockCallback: () -> Unit
    ) {
        (context as? Activity)?.runOnUiThread { dialog.show(type, onBlockCallback, null, onBlockCallback) } ?: return
    }

    /**
     * Chooses a dialog from the error. A 5xx INTERNAL error counts toward the retry limit, a
     * NETWORK error always offers retry with no limit, and anything else is treated as
     * unauthorized.
     */
    internal fun handleTokenV2Error(
        error: WebkitError,
        onUnAuthoriseCallback: () -> Unit,
        onBlockCallback: () -> Unit,
        onRetryCallback: () -> Unit,
    ) {

        // code is converted with toInt, so a non-numeric code throws NumberFormatException here.
        if(error.type == ErrorType.INTERNAL.type && error.code.toInt() in 500..599){
            // With a maximum of 3, the first two 5xx errors raise the count to 1 and 2 and offer
            // retry. The third raises it to 3, fails the less-than check, resets to 0 and shows
            // the exhausted dialog.
            tokenRetryCount++
            if(tokenRetryCount < tokenMaxRetryCount){
                handleRetryError(
                    type = DialogType.InternalError,
                    message = error.message,
                    onBlockCallback = onBlockCallback,
                    onRetryCallback = onRetryCallback
                )

            }else{
                tokenRetryCount = 0
                handleBlockError(
                    type = DialogType.InternalErrorExhaust,
                    message = error.message,
                    onBlockCallback = onBlockCallback
                )
            }
            return
        }

        // Network errors do not touch tokenRetryCount, so they neither add to nor reset the 5xx
        // streak.
        if(error.type == ErrorType.NETWORK.type){
            handleRetryError(
                type = DialogType.NetworkError,
                message = error.message,
                onBlockCallback = onBlockCallback,
                onRetryCallback = onRetryCallback
            )
            return
        }

        // Reached for every other error, including an INTERNAL error with a code outside 500..599.
        onUnAuthoriseCallback()
    }

    /**
     * Has the same branching as handleTokenV2Error but uses gtfRetryCount. For example, three
     * consecutive 5xx errors give retry, retry, then the exhausted block dialog.
     */
    private fun handleGTFError(
        error: WebkitError,
        onUnAuthoriseCallback: () -> Unit,
        onBlockCallback: () -> Unit,
        onRetryCallback: () -> Unit,
    ) {
        if(error.type == ErrorType.INTERNAL.type && error.code.toInt() in 500..599){
            gtfRetryCount++

            if(gtfRetryCount < gtfMaxRetryCount){
                handleRetryError(
                    type = DialogType.InternalError,
                    message = error.message,
                    onBlockCallback = onBlockCallback,
                    onRetryCallback = onRetryCallback
                )

            }else{
                gtfRetryCount = 0
                handleBlockError(
                    type = DialogType.InternalErrorExhaust,
                    message = error.message,
                    onBlockCallback = onBlockCallback
                )
            }
            return
        }


        if(error.type == ErrorType.NETWORK.type){
            handleRetryError(
                type = DialogType.NetworkError,
                message = error.message,
                onBlockCallback = onBlockCallback,
                onRetryCallback = onRetryCallback
            )
            return
        }

        onUnAuthoriseCallback()
    }

    /**
     * Shows a blocking dialog whose only action closes the web app.
     */
    internal fun onUnAuthoriseCallback(type: DialogType, message: String?) {
        handleBlockError(type, message) {
            // closeWebApp is suspend, so it is launched in lifecycleScope. With a null scope,
            // dismissing the dialog closes nothing.
            lifecycleScope?.launch { closeWebApp() }
        }

    }

    /**
     * Maps a raw error message to a fixed code, title and message by exact, case-sensitive string
     * match.
     */
    internal fun getEnterpriseError(
        message: String,
        url: String
    ): EnterpriseError {
        // For example, "401" maps to the unauthorized entry with an empty title. An unmatched
        // message such as "timeout" falls to the else branch, which puts url in the title.
        return when (message) {
            "Network Connection Error" -> {
                EnterpriseError(
                    code = "GPE_2203",
                    title = "",
                    message = "Network Connection Error"
                )
            }

            "401" -> {
                EnterpriseError(
                    code = "GPE_2202",
                    title = "",
                    message = "Unauthorized/Expired Token"
                )
            }

            "Feature not whitelisted" -> {
                EnterpriseError(
                    code = "GPE_2201",
                    title = "Configuration for URL was not there",
                    message = "Feature Not available"
                )
            }

            "Domain not allowed" -> {
                EnterpriseError(
                    code = "GPE_2204",
                    title = "domain whitelisting is missing",
                    message = "Feature not whitelisted"
                )
            }

            else -> {
                EnterpriseError(
                    code = "GPE_2205",
                    title = url,
                    message = "Other errors "
                )
            }
        }
    }

    /**
     * Resets launch, bridge and prewarm state so the view can be set up again, then clears WebView
     * residue.
     */
    override fun destroyWebView() {
        // After this, the benchmark getter returns whatever the factory holds after destroy.
        ContainerBenchmarkFactory.destroy()
        pendingFeatureId = null
        pendingParams = emptyMap()
        launcher = null
        shouldAllowNavigationCallback = null
        // Clearing this lets a later applyJsBridge install a new bridge instead of returning
        // early.
        jsNativeBridgeInterface = null
        isPreWarming = false

        // Best-effort cleanup of residual state
        runCatching { removeAllViews() }
        // Each cleanup step is wrapped separately, so a failure in one does not skip the others.
        runCatching { clearHistory() }
        runCatching { clearCache(true) }
        runCatching { destroyDrawingCache() }
    }

    abstract fun logout()

    /**
     * Converts any object into a string-keyed map by round-tripping it through JSON, then adds the
     * journey and referrer keys. It returns an empty map on JSONException or JsonParseException.
     */
    @Suppress("DEPRECATION")
    private fun convertToMap(anyData: Any?): Map<String, Any?> {
        return try {
            // Serializing and parsing again turns nested objects into plain maps and turns every
            // JSON number into Double.
            val jsonString: String = gson.toJson(anyData)
            val original: HashMap<String, Any?>? = gson.fromJson<HashMap<String, Any?>>(
                jsonString, object : TypeToken<HashMap<String, Any?>>() {}.type
            )
            // Copied into a LinkedHashMap so insertion order is kept and the added keys come after
            // the original ones.
            val normalized: MutableMap<String, Any?> = (original?.let { LinkedHashMap(it) } ?: LinkedHashMap())
            // Append Journey ID key-value to payload
            normalized["JourneyId"] = journeyId
            // Referrer source, referrer URL and feature id are added only when they are non-null
            // and non-empty, and later keys overwrite payload keys with the same name.
            if (!AnalyticsTracker.referrerSource.isNullOrEmpty()) {
                normalized["Source"] = AnalyticsTracker.referrerSource ?: ""
            }
            if (!AnalyticsTracker.referrerUrl.isNullOrEmpty()) {
                normalized["ReferrerUrl"] = AnalyticsTracker.referrerUrl ?: ""
            }
            if (!AnalyticsTracker.featureId.isNullOrEmpty()) {
                normalized["FeatureId"] = AnalyticsTracker.featureId ?: ""
            }
            // Undoes Gson's Double conversion only for very large whole numbers. For example,
            // 1700000000000.0 becomes the Long 1700000000000, while 42.0 and 1.5 stay Double.
            normalized.mapValues { (_, v) ->
                if (v is Double && v % 1.0 == 0.0) {
                    val long = v.toLong()
                    // Very large whole numbers (e.g. millisecond timestamps) are kept as Long
                    if (long > 1_000_000_000_000L) long else v
                } else {
                    v
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            mapOf()
        } catch (e: JsonParseException) {
            e.printStackTrace()
            mapOf()
        }
    }

    /**
     * Builds the page proto from the cleaned payload, the cached profile and the configuration,
     * then hands the host a request carrying the Base64 bytes along with the proto itself.
     */
    internal suspend fun internalTrackPageEvent(eventName: String, data: Any?) {
        // Fetch cached user profile once per track event
        val userProfile: UserProfile? = authSdk?.getCachedCustomerUserProfile()
        // Null values are dropped before getPageProto, so the cast to a map with non-null values
        // holds.
        val pageProto = (convertToMap(data).filterValues { it != null } as Map<String, Any>).getPageProto(
            eventName = eventName, userProfile = userProfile,
            configuration = webkitConfiguration, context = context
        )
        // Encode because pageProto is protobuf
        val encodedData = Base64.encodeToString(pageProto.toByteArray(), Base64.NO_WRAP)
        // The type string separates page events from the component events sent by
        // internalTrackComponentEvent.
        onAnalyticsTrackCallback.invoke(
            TrackBinaryEventRequest.newBuilder()
                .setEventName(eventName)
                .setType("gopay-container-page")
                .setEncodedData(encodedData)
                .build(),
            pageProto
        )
    }

    /**
     * Matches internalTrackPageEvent except that it builds a component proto and uses the
     * component type string.
     */
    internal suspend fun internalTrackComponentEvent(
        eventName: String,
        data: Any?
    ) {
        // Fetch cached user profile once per track event
        val userProfile: UserProfile? = authSdk?.getCachedCustomerUserProfile()
        val componentProto = (convertToMap(data).filterValues { it != null } as Map<String, Any>).getComponentProto(
            eventName = eventName, userProfile = userProfile,
            configuration = webkitConfiguration, context = context
        )
        // NO_WRAP keeps the encoded payload on one line with no inserted newlines.
        val encodedData = Base64.encodeToString(componentProto.toByteArray(), Base64.NO_WRAP)
        onAnalyticsTrackCallback.invoke(
            TrackBinaryEventRequest.newBuilder()
                .setEventName(eventName)
                .setType("gopay-container-component")
                .setEncodedData(encodedData)
                .build(),
            componentProto
        )
    }

    /**
     * Routes an event either to the host-supplied callback or to internal page tracking, depending
     * on the context's environment scope.
     */
    override suspend fun routeTrackEvent(event: TrackEventRequest, analyticsCallBack: suspend (TrackEventRequest) -> Unit) {
        when (webkitContext.environmentScope()) {
            WebkitContext.EnvironmentScope.EXTERNAL -> {
                analyticsCallBack(event)
            }

            else -> {
                // Every scope other than EXTERNAL is tracked internally as a page event. A missing
                // event name becomes "unknown", and metaDataMap goes through convertToMap.
                internalTrackPageEvent(event.eventName ?: "unknown", event.metaDataMap)
            }
        }
    }

    abstract fun launchFeature(
        activity: Activity,
        featureId: String,
        containerAccessToken: String,
        initialUrl: String,
        params: Map<String, Any>,
        lifecycleScope: LifecycleCoroutineScope
    )

    abstract fun launchFeature(
        activity: Activity,
        featureId: String,
        params: Map<String, Any>,
        lifecycleScope: LifecycleCoroutineScope
    )

    /**
     * Looks up extra request headers in a fixed order: the configuration's own additionalData
     * first, then hostMetaData.additionalData, then an empty map.
     */
    internal fun getAdditionalData(): Map<String, Any?> {
        val configAdditional: Map<String, Any?>? = when (webkitConfiguration) {
            is EnterpriseConfiguration -> (webkitConfiguration as EnterpriseConfiguration).additionalData
            is GoPayConfigurationV2 -> (webkitConfiguration as GoPayConfigurationV2).additionalData
            else -> null
        }
        // Any non-null map wins, even an empty one, so an empty configuration map stops the
        // fallback to host metadata.
        if (configAdditional != null) return configAdditional

        val hostAdditional: Map<String, Any?>? = when (webkitConfiguration) {
            is EnterpriseConfiguration -> (webkitConfiguration as EnterpriseConfiguration).hostMetaData?.additionalData
            is GoPayConfigurationV2 -> (webkitConfiguration as GoPayConfigurationV2).hostMetaData?.additionalData
            else -> null
        }
        // Configuration types other than Enterprise or V2 always get an empty map here.
        return hostAdditional ?: emptyMap()
    }

    /**
     * Only the V2 configuration carries a custom fonts path. Every other type returns null.
     */
    internal fun getWebkitCustomFontsPath(): String? {
        return when (webkitConfiguration) {
            is GoPayConfigurationV2 -> (webkitConfiguration as GoPayConfigurationV2).customFontsPath
            else -> null
        }
    }

    /**
     * Unlike the fonts path, every configuration type can supply a theme mode through
     * hostMetaData. The result is an empty string when that metadata or the field is missing.
     */
    internal fun getWebkitAppThemeMode(): String {
        return when (webkitConfiguration) {
            is EnterpriseConfiguration -> (webkitConfiguration as EnterpriseConfiguration).hostMetaData?.appThemeMode ?: ""
            is GoPayConfigurationV2 -> (webkitConfiguration as GoPayConfigurationV2).hostMetaData?.appThemeMode ?: ""
            else -> webkitConfiguration.hostMetaData?.appThemeMode ?: ""
        }
    }

    /**
     * Returns the host flags for any configuration type, or an empty map when hostMetaData or its
     * flags are null.
     */
    internal fun getWebkitHostFlags(): Map<String, String> {
        return when (webkitConfiguration) {
            is EnterpriseConfiguration -> (webkitConfiguration as EnterpriseConfiguration).hostMetaData?.hostFlags ?: emptyMap()
            is GoPayConfigurationV2 -> (webkitConfiguration as GoPayConfigurationV2).hostMetaData?.hostFlags ?: emptyMap()
            else -> webkitConfiguration.hostMetaData?.hostFlags ?: emptyMap()
        }
    }

    abstract override suspend fun closeWebApp()

    /**
     * Adapts the non-suspending AnalyticsTrackingDelegate calls to the suspend tracking functions
     * by launching each one in the lifecycle scope on Dispatchers.IO, which returns to the caller
     * at once.
     */
    class AnalyticsTrackingDelegateImpl(
        private val lifecycleScope: LifecycleCoroutineScope,
        private val trackPageEvent: suspend (String, Any?) -> Unit,
        private val trackComponentEvent: suspend (String, Any?) -> Unit
    ) : AnalyticsTrackingDelegate {

        // The this@ qualifier selects the constructor property, not this override of the same
        // name. Events still in flight are cancelled together with the lifecycle scope.
        override fun trackPageEvent(eventName: String, data: Any?) {
            lifecycleScope.launch(Dispatchers.IO) {
                this@AnalyticsTrackingDelegateImpl.trackPageEvent.invoke(eventName, data)
            }
        }

        override fun trackComponentEvent(eventName: String, data: Any?) {
            lifecycleScope.launch(Dispatchers.IO) {
                this@AnalyticsTrackingDelegateImpl.trackComponentEvent.invoke(eventName, data)
            }
        }
    }

    /**
     * ABOUT_BLANK marks the prewarm page and SAVE_TOKEN is the action type that
     * requestIdentityTokenV2 accepts.
     */
    companion object {
        private const val ABOUT_BLANK = "about:blank"
        const val IDENTITY_FEATURE_ID = "IDENTITY"
        const val SAVE_TOKEN = "SAVE_TOKEN"

        /**
         * Fills the fixed error page with the blocked URL. A non-empty url gains a leading space
         * so it does not run into the word before it: "u" becomes " u", and an empty url leaves
         * the bold tag empty.
         */
        private fun getInlineHtml(url: String): String {
            return ("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "    <title>Webpage not available</title>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "    <style>\n" +
                "        body { font-family: sans-serif; padding: 20px; }\n" +
                "        h2 { color: #222; }\n" +
                "        p { color: #555; }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "    <h2>Webpage not available</h2>\n" +
                "    <p>The webpage<b>{{BLOCKED_URL}}</b> could not be loaded because:</p>\n" +
                "    <p><b>Error:</b> net::ERR_ACCESS_DENIED</p>\n" +
                "</body>\n" +
                "</html>").replace("{{BLOCKED_URL}}", if (url.isEmpty()) "" else " $url")
        }
    }
}
