/*
 * Hosts a mini app inside a full-screen frame layout. The full constructor stores the host
 * dependencies, makes the window edge-to-edge, and builds the loader, the error dialog and a
 * HostedMiniApp. launchFeature shows the loader and launches the mini app in the lifecycle owner's
 * coroutine scope. On success, the returned web controller view replaces the container's children,
 * with an optional navbar placed below the status bar. On failure, the loader is hidden and an
 * error dialog is shown. An optional MiniAppLifecycleListener is notified at each stage, and
 * analytics events are tracked along the way.
 */
package com.talrirel.miniapp.container

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talrirel.miniapp.container.data.model.ErrorDialogModel
import com.talrirel.miniapp.container.data.model.GMACHostConfiguration
import com.talrirel.miniapp.container.data.model.MiniAppData
import com.talrirel.miniapp.container.hostdelegate.MACAnalyticTrackerDelegate
import com.talrirel.miniapp.container.miniAppLifecycle.MiniAppLifecycleListener
import com.talrirel.webkit.controller.WebkitControllerImpl
import com.talrirel.webkit.definitions.gpbase.ShareLinkRequest
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.registry.gopaycontainer.delegate.HostDelegate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ErrorDialogPresenter
import unnamed.FullScreenLoaderHolder
import unnamed.HostedMiniApp
import unnamed.LocalizedStrings
import unnamed.MiniAppAnalyticsDelegate
import unnamed.MiniAppNavbar
import unnamed.PresentationTarget
import unnamed.decreaseMinLogLevelReference

/**
 * Only the secondary constructor calls initialize. A container built with just a Context and
 * attributes keeps every dependency null, so launchFeature returns before loading anything.
 */
public class GoPayMiniAppContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var activity: Activity? = null
    private var hostDelegate: HostDelegate? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Assigned in setupHost. Reading it earlier throws UninitializedPropertyAccessException, and
     * launchFeature, handleMiniAppLaunchSuccess and initialize all read it.
     */
    lateinit var configuration: GMACHostConfiguration
    private var onClose: (() -> Unit)? = null
    private var trackingDelegate: MACAnalyticTrackerDelegate? = null
    /**
     * Created in createMiniApp. It is null until initialize has run.
     */
    private var miniApp: HostedMiniApp? = null
    private var loader: FullScreenLoaderHolder? = null
    private var errorHandler: ErrorDialogPresenter? = null
    private var analytics: MiniAppAnalyticsDelegate? = null
    /**
     * Non-null only after a successful launch with the navbar enabled. The error dialog's close
     * action sets it back to null.
     */
    private var navbar: MiniAppNavbar? = null

    private var lifecycleListener: MiniAppLifecycleListener? = null

    /**
     * Runs for both constructors, before initialize. The container fills its parent and does not
     * pad itself for system bars, because the navbar offset is applied by hand later.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        fitsSystemWindows = false
    }

    /**
     * Secondary constructor for initializing the container with full
     * configuration and dependencies required to host a Mini App instance.
     */
    public constructor(
        context: Context,
        hostActivity: Activity,
        lifecycleOwner: LifecycleOwner,
        hostDelegate: HostDelegate,
        hostDataProvider: HostDataProvider,
        creationParams: Map<String, Any?>? = null,
        configuration: GMACHostConfiguration,
        onCloseClickCallback: (() -> Unit)? = null,
        trackingDelegate: MACAnalyticTrackerDelegate,
    ) : this(context) {
        // Runs after this(context), so the init block has already set the layout params.
        initialize(
            hostActivity = hostActivity,
            lifecycleOwner = lifecycleOwner,
            hostDelegate = hostDelegate,
            hostDataProvider = hostDataProvider,
            configuration = configuration,
            creationParamsMap = creationParams,
            onCloseClickCallback = onCloseClickCallback,
            trackingDelegate = trackingDelegate
        )
    }

    /**
     * Enables short-edges display cutout mode to allow drawing
     * behind the device’s notches or cutouts.
     */
    private fun applyShortEdgesCutout(window: Window) {
        // Both fields are looked up by name through reflection. If either is missing, getField
        // throws, runCatching swallows the failure, and the window attributes are left as they
        // were.
        runCatching {
            val params = window.attributes
            val layoutShort = WindowManager.LayoutParams::class.java
                .getField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES")
                .getInt(null)

            WindowManager.LayoutParams::class.java
                .getField("layoutInDisplayCutoutMode")
                .setInt(params, layoutShort)

            // Writing to the copy from window.attributes has no effect until it is assigned back
            // to the window.
            window.attributes = params
        }
    }

    /**
     * Configures the system UI bars (status and navigation bars)
     * to be edge-to-edge and adapt their icon colors based on the current theme.
     */
    private fun configureSystemBars(activity: Activity) {
        val window = activity.window

        // With decor fitting turned off, content draws under the status and navigation bars. This
        // is why the navbar later adds the status bar height as a top margin.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        applyShortEdgesCutout(window)

        val wic = WindowInsetsControllerCompat(window, window.decorView)
        // Example: in night mode, uiMode masked with UI_MODE_NIGHT_MASK equals UI_MODE_NIGHT_YES.
        // isDark is then true, and both bars get light icons on the transparent background.
        val isDark =
            (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES

        wic.isAppearanceLightStatusBars = !isDark
        wic.isAppearanceLightNavigationBars = !isDark
    }

    /**
     * Initializes the [GoPayMiniAppContainer] with required dependencies and configuration.
     */
    private fun initialize(
        hostActivity: Activity,
        lifecycleOwner: LifecycleOwner,
        hostDelegate: HostDelegate,
        hostDataProvider: HostDataProvider,
        configuration: GMACHostConfiguration,
        creationParamsMap: Map<String, Any?>?,
        onCloseClickCallback: (() -> Unit)? = null,
        trackingDelegate: MACAnalyticTrackerDelegate
    ) {
        // Must be set before setupHost, because setupHost reads this field to build analytics. Set
        // afterwards, analytics would stay null.
        this.trackingDelegate = trackingDelegate
        activity = hostActivity
        setupHost(
            lifecycleOwner = lifecycleOwner,
            hostDelegate = hostDelegate,
            configuration = configuration,
            onClose = onCloseClickCallback
        )
        // setupHost has to run first, because setLocale reads this.configuration, which setupHost
        // assigns.
        configureSystemBars(activity = hostActivity)
        LocalizedStrings.setLocale(locale = this.configuration.locale)
        // Must come before createMiniApp, which passes the current loader and errorHandler into
        // HostedMiniApp. In the reverse order it would receive nulls.
        createLoader(context = hostActivity, activity = hostActivity)
        createMiniApp(
            activity = hostActivity,
            lifecycleOwner = lifecycleOwner,
            hostDelegate = hostDelegate,
            hostDataProvider = hostDataProvider,
            creationParamsMap = creationParamsMap,
            trackingDelegate = trackingDelegate
        )
    }

    /**
     * Initializes the loader and error handler for the container.
     */
    private fun createLoader(context: Context, activity: Activity) {
        loader = FullScreenLoaderHolder(activity = activity)
        // Closing from the error handler tears down the mini app and the container views
        errorHandler = ErrorDialogPresenter(context = context) {
            analytics?.trackEvent(
                eventName = "GP Mini App SDK Closed"
            )

            // Clearing closeWebView first means the mini app's close hook no longer points at
            // handleClose while teardown runs.
            miniApp?.closeWebView = null
            val controller = miniApp?.controller?.value

            controller?.destroy()

            navbar = null
            removeAllViews()
            onClose?.invoke()
        }
    }

    /**
     * Stores references to host delegates and lifecycle owner.
     */
    private fun setupHost(
        lifecycleOwner: LifecycleOwner,
        hostDelegate: HostDelegate,
        configuration: GMACHostConfiguration,
        onClose: (() -> Unit)?
    ) {
        // Analytics is built only when a tracker is present. Every later analytics call uses ?.
        // and is skipped otherwise.
        val trackingDelegateInstance = trackingDelegate
        if (trackingDelegateInstance != null) {
            analytics = MiniAppAnalyticsDelegate(
                tracker = trackingDelegateInstance
            )
        }

        this.hostDelegate = hostDelegate
        this.lifecycleOwner = lifecycleOwner
        this.configuration = configuration
        this.onClose = onClose

        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Used by the navbar close button and passed to the mini app as closeWebView. The host
     * callback runs first, then the closed event is tracked, then the listener is notified. The
     * views are left in place.
     */
    internal fun handleClose() {
        onClose?.invoke()
        analytics?.trackEvent(
            eventName = "GP Mini App SDK Closed"
        )
        lifecycleListener?.onMiniAppClosed()
    }

    /**
     * Creates the [HostedMiniApp] instance that hosts the Mini App.
     */
    private fun createMiniApp(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        hostDelegate: HostDelegate,
        hostDataProvider: HostDataProvider,
        creationParamsMap: Map<String, Any?>?,
        trackingDelegate: MACAnalyticTrackerDelegate
    ) {
        miniApp =
            HostedMiniApp(
                context = context,
                activity = activity,
                lifecycleOwner = lifecycleOwner,
                hostDelegate = hostDelegate,
                hostDataProvider = hostDataProvider,
                creationParamsMap = creationParamsMap,
                loader = this@GoPayMiniAppContainer.loader,
                errorHandler = this@GoPayMiniAppContainer.errorHandler,
                messageNavbar = { _: Boolean ->
                    navbar?.shareButton?.visibility = View.VISIBLE
                },
                trackingDelegate = trackingDelegate,
                analytics = analytics
            )
    }

    /**
     * Returns false when there is no mini app, no controller, or a null controller value.
     */
    public fun canGoBack(): Boolean = miniApp?.controller?.value?.canGoBack() ?: false
    public fun goBack() {
        // Both checks query the same controller, so goBack does nothing whenever canGoBack returns
        // false.
        if (canGoBack() && miniApp?.controller?.value?.canGoBack() == true) {
            miniApp?.controller?.value?.goBack()
        }
    }

    public fun launchFeature(
        miniAppId: String,
        redirectTo: String? = null
    ) {
        // Tracked before the blank check, so even a blank id records an opened event.
        analytics?.trackEvent(
            eventName = "GP Mini App SDK Opened"
        )

        // Each early return in this method is silent: no loader, no error dialog and no listener
        // call.
        if (miniAppId.isBlank()) {
            return
        }

        // Identify the mini app for analytics
        analytics?.miniAppId = miniAppId

        val owner = lifecycleOwner

        if (owner == null) {
            return
        }

        val loaderVal = loader
        if (loaderVal == null) {
            return
        }

        val errorHandlerVal = errorHandler
        if (errorHandlerVal == null) {
            return
        }

        // Notify lifecycle listener before loading starts
        lifecycleListener?.onMiniAppStartedLoading()

        // runOnUiThread lets the loader be shown even when launchFeature is called off the main
        // thread.
        loaderVal.activity.runOnUiThread { loaderVal.show() }

        // Work in lifecycleScope is cancelled when the owner's lifecycle is destroyed. That
        // cancellation lands in the CancellationException branch below.
        owner.lifecycleScope.launch {
            try {
                // The block runs in the coroutine context returned by
                // decreaseMinLogLevelReference.values().
                withContext(
                    context = decreaseMinLogLevelReference.values()
                ) {
                    if (miniApp != null) {
                        // Services are registered only when a mini app exists. The following check
                        // then returns if miniApp has become null in the meantime.
                        HostedMiniApp.registerServices(configuration = configuration)
                    }

                    lifecycleListener?.onMiniAppPreparingLaunch()

                    val miniAppVal = miniApp
                    if (miniAppVal == null) {
                        return@withContext
                    }

                    // redirectTo is forwarded unchanged as miniAppUsageTokenExchangeJwt. The
                    // success and error callbacks lead to the two handlers below.
                    miniAppVal.launch(
                        onSuccess = { headlessController, miniAppData ->
                            handleMiniAppLaunchSuccess(
                                miniAppId,
                                redirectTo,
                                headlessController,
                                miniAppData
                            )
                        },
                        onError = { errorModel ->
                            handleMiniAppLaunchError(errorModel)
                        },
                        miniAppId = miniAppId,
                        miniAppUsageTokenExchangeJwt = redirectTo,
                        configuration = configuration,
                        closeWebView = { handleClose() },
                        analytics = analytics
                    )
                }
            } catch (e: CancellationException) {
                // Cancelled launches only hide the loader
                loaderVal.activity.runOnUiThread { loaderVal.dismiss() }
            } catch (e: Exception) {
                // CancellationException is caught first because it is itself an Exception. Without
                // that ordering, a cancelled launch would be reported as a failure and show an
                // error dialog.
                handleLaunchError(e, loaderVal, errorHandlerVal)
            }
        }
    }

    /**
     * Handles exceptions thrown out of the launch coroutine, as opposed to errors reported through
     * the mini app's onError callback.
     */
    private fun handleLaunchError(
        e: Exception,
        loaderVal: FullScreenLoaderHolder,
        errorHandlerVal: ErrorDialogPresenter
    ) {
        // A null message is tracked as "Unknown error". The dialog below instead falls back to the
        // localized error_description.
        analytics?.trackEvent(
            eventName = "GP Mini App Detail Fetch Failed",
            params = mapOf(
                "error" to (e.message ?: "Unknown error")
            )
        )
        loaderVal.activity.runOnUiThread { loaderVal.dismiss() }
        errorHandlerVal.show(
            ErrorDialogModel(
                title = LocalizedStrings.getString(
                    key = "error_title"
                ),
                message = e.message ?: LocalizedStrings.getString(
                    key = "error_description"
                ),
                primaryButtonTitle = LocalizedStrings.getString(
                    key = "primary_button"
                )
            )
        )
    }

    /**
     * Shows the dialog model exactly as the mini app supplied it, after hiding the loader and
     * passing the same model to the listener.
     */
    private fun handleMiniAppLaunchError(errorModel: ErrorDialogModel) {
        loader?.let { loaderVal ->
            loaderVal.activity.runOnUiThread { loaderVal.dismiss() }
        }
        lifecycleListener?.onMiniAppError(errorDialogModel = errorModel)
        errorHandler?.show(errorModel)
    }

    /**
     * Runs from the mini app's onSuccess callback. It swaps the container's content for the web
     * controller view and opens the mini app.
     */
    private fun handleMiniAppLaunchSuccess(
        miniAppId: String,
        redirectTo: String?,
        headlessController: WebkitControllerImpl,
        miniAppData: MiniAppData
    ) {
        // Notify lifecycle listener when MiniApp is prepared
        lifecycleListener?.onMiniAppPreparedForLaunch()

        analytics?.trackEvent(
            eventName = "GP Mini App Loaded",
            source = PresentationTarget.PAGE
        )

        // Clears any earlier content, such as a previous controller or navbar, so only the new
        // controller and an optional navbar remain.
        removeAllViews()

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.TOP
        }

        // The controller is itself a View and fills the container. Adding it first keeps it below
        // the navbar in drawing order.
        addView(headlessController, layoutParams)
        headlessController.requestLayout()
        requestLayout()

        val featureConfig = configuration.featureConfig
        // A non-null featureConfig decides on its own. For example, featureConfig.shouldShowNavbar
        // = false hides the navbar even when configuration.shouldShowNavbar is true.
        val shouldShowNavbar =
            if (featureConfig != null) featureConfig.shouldShowNavbar else configuration.shouldShowNavbar
        if (shouldShowNavbar) {
            navbar = MiniAppNavbar(
                context = context,
                onBackClick = {
                    goBack()
                },
                onCloseClick = {
                    handleClose()
                },
                onShareClick = {
                    val delegate = hostDelegate
                    val activityVal = activity

                    if (delegate != null && activityVal != null) {
                        // Runs only when both a host delegate and an activity are stored. Any
                        // exception from building or sending the share request is caught and
                        // dropped.
                        lifecycleOwner?.lifecycleScope?.launch {
                            try {
                                val deepLinkValue = miniAppData.buildShareLink(
                                    appId = miniAppId
                                )

                                // Both share texts contain a %s placeholder and are passed to the
                                // request unformatted, alongside the deep link value.
                                val request = ShareLinkRequest.newBuilder()
                                    .setDeepLinkValue(deepLinkValue)
                                    .setShareTextEn(
                                        "Hey there! There’s so much fun waiting for you on the GoPay App! " +
                                                "Come and try it out, download it here %s"
                                    )
                                    .setShareTextId(
                                        "alo, banyak yang seru nih di Aplikasi GoPay! Yuk cobain, download di sini %s"
                                    )
                                    .build()

                                delegate.shareLink(
                                    activityProvider = activityVal,
                                    shareLinkRequest = request
                                )
                            } catch (e: Exception) {
                                // Sharing failures are ignored
                            }
                        }
                    }
                }
            ).apply {
                // Bind the navbar model and wire up its buttons
                val model = miniAppData.toMiniAppNavbarModel()
                // The title and colours come from miniAppData, and the button listeners call the
                // lambdas given to the constructor.
                this.model = model
                titleView.text = model.title
                applyColors()
                backButton.setOnClickListener { onBackClick() }
                closeButton.setOnClickListener { onCloseClick() }
                // The raised elevation keeps the navbar drawn above the web content it overlaps.
                translationZ = 8f
            }

            val navbarView = navbar
            if (navbarView != null) {
                // getIdentifier returns 0 when the system dimension is absent, and the margin then
                // becomes 0. Otherwise the value is in pixels, for example 24dp at density 3 gives
                // a 72-pixel top margin.
                val statusBarId =
                    context.resources.getIdentifier(
                        "status_bar_height", "dimen", "android"
                    )
                val statusBarHeight =
                    if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else 0

                val navbarParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.TOP
                    topMargin = statusBarHeight
                }

                addView(navbarView, navbarParams)
            }
        }

        // Reorders the navbar to the top of the child list. When there is no navbar, the call is
        // skipped.
        navbar?.bringToFront()

        // Called only after the controller view is attached, so the mini app opens into a view
        // that is already in the layout.
        miniApp?.open(miniAppId)

        // Notify lifecycle listener when MiniApp is launched
        lifecycleListener?.onMiniAppLaunched()

        analytics?.trackEvent(
            eventName = "GP Mini App Loaded Success",
            source = PresentationTarget.PAGE
        )
    }

    /**
     * Optional lifecycle listener for receiving notifications about
     * initialization, load state, and runtime of the containerized Mini App.
     */
    public fun setLifecycleListener(listener: MiniAppLifecycleListener?) {
        // Passing null stops all notifications, since every listener call uses ?. and is then
        // skipped.
        lifecycleListener = listener
    }
}
