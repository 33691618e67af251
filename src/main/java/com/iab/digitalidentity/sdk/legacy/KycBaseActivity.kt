/*
 * Base activity for the KYC screens: it ties a typed ViewModel, injected SDK services and many
 * helpers held in LazyValue wrappers to one screen's lifecycle. onCreate sets the subclass's view,
 * then either observes the ViewModel's uiState, when the SDK holder has an instance and injection
 * ran, or finishes with result code -5 when there is no instance. The dialog methods record
 * isDialogShowing, a back-press action and the error to report, which onBackPressed and
 * buildResultIntent read later. handleModelLoadState moves a loading dialog, a progress view and
 * analytics events through the ML model's download states. launchSelfieCapture and
 * onActivityResult pass a camera result to stored callbacks, and a close-signal receiver is
 * registered from onStart to onStop.
 */
package com.iab.digitalidentity.sdk.legacy

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.iab.digitalidentity.sdk.base.ThemedBaseActivity
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import unnamed.ActionFlowCallback
import unnamed.ActionFlowFailureHandler
import unnamed.ActionFlowResultHandler
import unnamed.ActionHelper
import unnamed.ActionHelperInitializer
import unnamed.CloseSignalReceiver
import unnamed.ConfirmDialogNegativeHandler
import unnamed.ConfirmDialogPositiveHandler
import unnamed.ConnectivityMonitorInitializer
import unnamed.DefaultCancelAction
import unnamed.DefaultConfirmAction
import unnamed.DefaultRetryAction
import unnamed.DeviceInfoInitializer
import unnamed.DialogBackHandler
import unnamed.DialogContentProvider
import unnamed.DialogContentsInitializer
import unnamed.DialogDismissHandler
import unnamed.DialogListener
import unnamed.ErrorDialogDismissHandler
import unnamed.ErrorDialogNegativeHandler
import unnamed.ErrorDialogPositiveHandler
import unnamed.ErrorHandlerInitializer
import unnamed.FeatureFlagProvider
import unnamed.FeatureFlagProviderImpl
import unnamed.HelpManagerImpl
import unnamed.HelpManagerInitializer
import unnamed.IntentExtraInitializer
import unnamed.Injected
import unnamed.KycCoreSdk
import unnamed.KycErrorMapper
import unnamed.KycLogger
import unnamed.LanmeMexDialogs
import unnamed.KycSdkHolder
import unnamed.KycViewModel
import unnamed.LazyValue
import unnamed.LoadingDialog
import unnamed.LoadingDialogInitializer
import unnamed.ModelDownloadTracking
import unnamed.ModelErrorBackAction
import unnamed.ModelErrorNegativeAction
import unnamed.ModelErrorPositiveAction
import unnamed.ModelLoader
import unnamed.ModelStateHandler
import unnamed.NavigationHelperInitializer
import unnamed.NegativeClickHandler
import unnamed.PositiveClickHandler
import unnamed.ProgressDisplay
import unnamed.ProgressViewInitializer
import unnamed.ResultHandlerInitializer
import unnamed.RetryDialogDismissHandler
import unnamed.RetryDialogNegativeHandler
import unnamed.RetryDialogPositiveHandler
import unnamed.ScreenHelperInitializer
import unnamed.SdkConfigurationImpl
import unnamed.SdkConfigurationInitializer
import unnamed.SessionIdInitializer
import unnamed.SessionStoreInitializer
import unnamed.PartnerNameProvider
import unnamed.StateDialogNegativeHandler
import unnamed.StateDialogPositiveHandler
import unnamed.SynchronizedLazyValue
import unnamed.UnifiedJagoKycConfigs
import unnamed.ViewModelFactory
import unnamed.ViewModelInitializer

/**
 * Subclasses supply the concrete ViewModel class and createContentView; the dialogs, model loading
 * and result handling below are shared by every screen built on it.
 */
abstract class KycBaseActivity<T : KycViewModel>(

    /** ViewModel class used by the activity. */
    internal val stateClass: Class<T>,

) : ThemedBaseActivity() {

    /** Set once a redownload of the ML model has been triggered. */
    private var modelRedownloadTriggered = false

    /** Action kept while the ML model is downloading. */
    private var pendingDownloadAction: (() -> Unit)? = null

    /** Whether a dialog is shown; back presses then go to [dialogBackAction]. */
    internal var isDialogShowing = false

    /**
     * These lateinit fields are filled by injection; reading one before that throws
     * UninitializedPropertyAccessException, which is why onCreate and isReady check
     * ::factory.isInitialized first.
     */
    @Injected
    lateinit var factory: ViewModelFactory

    @Injected
    lateinit var kycCoreSdk: KycCoreSdk

    @Injected
    lateinit var lanmeMexDialogs: LanmeMexDialogs

    @Injected
    lateinit var unifiedJagoKycConfigs: UnifiedJagoKycConfigs

    /** Error behind the dialog currently shown, returned in the result intent. */
    private var dialogError: KycApiErrorType? = null

    /**
     * Set by the three error dialogs together with isDialogShowing; onBackPressed runs it instead
     * of the default back handling, and nothing in this class resets it.
     */
    private var dialogBackAction: (() -> Unit)? = null

    /**
     * The helpers below are held in LazyValue wrappers and read through .value; most of their
     * initializers receive this activity.
     */
    @JvmField
    val screenHelper: LazyValue<*> = SynchronizedLazyValue(ScreenHelperInitializer(this))

    @JvmField
    val navigationHelper: LazyValue<*> = SynchronizedLazyValue(NavigationHelperInitializer(this))

    @JvmField
    val resultHandler: LazyValue<*> = SynchronizedLazyValue(ResultHandlerInitializer(this))

    /** Source name sent with the analytics events. */
    @JvmField
    val sourceName: LazyValue<String> = SynchronizedLazyValue(PartnerNameProvider(this))

    @JvmField
    val sessionStore: LazyValue<*> = SynchronizedLazyValue(SessionStoreInitializer(this))

    @JvmField
    val deviceInfo: LazyValue<*> = SynchronizedLazyValue(DeviceInfoInitializer(this))

    @JvmField
    val dialogContents: LazyValue<DialogContentProvider> = SynchronizedLazyValue(DialogContentsInitializer(this))

    @JvmField
    val actionHelper: LazyValue<ActionHelper> = SynchronizedLazyValue(ActionHelperInitializer(this))

    /**
     * Updated with the progress of each Progress state in handleModelLoadState.
     */
    private val progressView: LazyValue<ProgressDisplay> = SynchronizedLazyValue(ProgressViewInitializer(this))

    /**
     * Nullable: when it yields null, the Progress branch skips the show and tracking, and the ?.
     * calls in the other branches do nothing.
     */
    internal val loadingDialog: LazyValue<LoadingDialog?> = SynchronizedLazyValue(LoadingDialogInitializer(this))

    @JvmField
    val errorHandler: LazyValue<*> = SynchronizedLazyValue(ErrorHandlerInitializer(this))

    private val connectivityMonitor: LazyValue<*> = SynchronizedLazyValue(ConnectivityMonitorInitializer(this))

    @JvmField
    val viewModel: LazyValue<T> = SynchronizedLazyValue(ViewModelInitializer(this))

    /** The SDK session of the launch, sent with the consent screens' events. */
    @JvmField
    val sessionId: LazyValue<String> = SynchronizedLazyValue(SessionIdInitializer())

    /** The partner that opened the screen (the "partner" extra). */
    @JvmField
    val channelId: LazyValue<String> = SynchronizedLazyValue(IntentExtraInitializer(this, "partner"))

    /**
     * Reads the same "partner" extra as channelId.
     */
    @JvmField
    val clientIdDelegate: LazyValue<String> = SynchronizedLazyValue(IntentExtraInitializer(this, "partner"))

    @JvmField
    val journeyTypeDelegate: LazyValue<String> = SynchronizedLazyValue(IntentExtraInitializer(this, "journey_type"))

    @JvmField
    val helpManager: LazyValue<HelpManagerImpl> = SynchronizedLazyValue(HelpManagerInitializer())

    @JvmField
    val sdkConfigLazy: LazyValue<SdkConfigurationImpl> = SynchronizedLazyValue(SdkConfigurationInitializer())

    /**
     * Evaluated once, when the activity object is constructed; an SDK instance that appears later
     * does not change it, so onCreate still finishes the screen.
     */
    private val sdkAvailable: Boolean = KycSdkHolder.instance != null

    /**
     * One receiver instance is reused by every onStart/onStop registration pair.
     */
    private val closeSignalReceiver: CloseSignalReceiver = CloseSignalReceiver(this)

    open fun isPromptEnabled(): Boolean = false

    /** Builds the entire UI. */
    abstract fun createContentView(): View

    /**
     * The callback is registered with the action helper before start is called; onSuccess and
     * onFailure are handed both to the registered callback and to the start handlers.
     */
    fun startActionFlow(onSuccess: (() -> Unit)? = null, onFailure: () -> Unit) {
        actionHelper.value.register(this, ActionFlowCallback(this, onSuccess, onFailure))
        actionHelper.value.start(ActionFlowFailureHandler(onFailure), ActionFlowResultHandler(this, onSuccess, onFailure))
    }

    fun isSdkAvailable(): Boolean = sdkAvailable

    /** True when the SDK is set up and the screen's parts were injected. */
    fun isReady(): Boolean = sdkAvailable && ::factory.isInitialized

    /**
     * Kept from launchSelfieCapture until onActivityResult. They are plain fields, not saved in
     * the Bundle, so after the activity is recreated both are null and a result invokes nothing;
     * they are also not cleared after use.
     */
    private var selfieCaptured: ((String) -> Unit)? = null
    private var selfieFailed: (() -> Unit)? = null

    /**
     * Opens the camera screen for a selfie; [onCaptured] gets the image's path, [onFailure] runs
     * when the screen ends without one.
     */
    fun launchSelfieCapture(onCaptured: (String) -> Unit, onFailure: () -> Unit) {
        selfieCaptured = onCaptured
        selfieFailed = onFailure
        // The capture screen is addressed by class name within this package, and request code 1001
        // is also sent as the "request_code" extra.
        @Suppress("DEPRECATION")
        startActivityForResult(Intent().setClassName(this, "capture.CaptureActivity").putExtra("request_code", SELFIE_CAPTURE_REQUEST), SELFIE_CAPTURE_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes go only to super.
        if (requestCode != SELFIE_CAPTURE_REQUEST) return
        val path = data?.getStringExtra("intent_image_path")
        // Success needs both RESULT_OK and a non-empty "intent_image_path"; for example RESULT_OK
        // with an empty path, or a cancelled result, calls selfieFailed instead.
        if (resultCode == RESULT_OK && !path.isNullOrEmpty()) selfieCaptured?.invoke(path) else selfieFailed?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is set before the SDK check, so createContentView runs even when the activity
        // is about to finish.
        setContentView(createContentView())
        if (sdkAvailable) {
            // Without injection the screen stays open, but nothing observes the ViewModel.
            if (::factory.isInitialized) {
                observeModelState()
            }
        } else {
            // The caller receives result code -5 with no data intent.
            setResult(-5)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()

        // The receiver listens only between onStart and onStop; RECEIVER_NOT_EXPORTED keeps it
        // from receiving broadcasts sent by other apps.
        val closeSignalIntentFilter =
            IntentFilter("com.iab.digitalidentity.SIGNAL_CLOSE")
        ContextCompat.registerReceiver(
            this, closeSignalReceiver, closeSignalIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        // Each onStop must match one onStart registration, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(closeSignalReceiver)
        super.onStop()
    }

    /** Observes the ViewModel state to provide the next step based on it. */
    open fun observeModelState() {
        val model = viewModel.value
        // Passing this as the lifecycle owner ties delivery of uiState changes to the activity's
        // lifecycle.
        model.uiState.observe(this, Observer(ModelStateHandler(this, model)))
    }

    override fun onBackPressed() {
        // If the flag is set but no back action was stored, the press does nothing.
        if (isDialogShowing) {
            dialogBackAction?.invoke()
        } else {
            super.onBackPressed()
        }
    }

    fun buildResultIntent(): Intent {
        // With no recorded error the extra is put with a null value; showMessageDialog clears
        // dialogError, so after a message dialog the result carries null data.
        val data: DigitalIdentityExtraData? = dialogError?.let { KycErrorMapper.toExtraData(it) }
        return Intent().putExtra("extra_flow_data", data)
    }

    fun showStateErrorDialog(
        model: KycViewModel,
        listener: DialogListener,
        closeOnBack: Boolean = true,
        error: KycApiErrorType? = null,
        onBack: (() -> Unit)? = null
    ) {
        // The flag, back action and error are set before the dialog opens, so a back press while
        // it shows already finds them.
        isDialogShowing = true
        dialogBackAction = DialogBackHandler(this, onBack, closeOnBack)
        dialogError = error
        // The state error dialog always uses the primary content for this activity.
        val content = dialogContents.value.forActivity(this).primary
        lanmeMexDialogs.showContent(
            this, content,
            StateDialogPositiveHandler(model, listener), StateDialogNegativeHandler(this))
    }

    /**
     * Unlike the error dialogs, this leaves isDialogShowing, dialogBackAction and dialogError as
     * they were, so a back press follows whatever state an earlier dialog left.
     */
    fun showConfirmDialog(
        usePrimaryContent: Boolean,
        listener: DialogListener,
        onPositive: () -> Unit = DefaultConfirmAction.INSTANCE,
        onNegative: () -> Unit
    ) {
        // For example usePrimaryContent = false shows the secondary content; the same flag is also
        // passed to the positive handler.
        val content = if (usePrimaryContent) {
            dialogContents.value.forActivity(this).primary
        } else {
            dialogContents.value.forActivity(this).secondary
        }
        lanmeMexDialogs.showContent(
            this, content,
            ConfirmDialogPositiveHandler(usePrimaryContent, onPositive, listener, onNegative, this),
            ConfirmDialogNegativeHandler(onNegative))
    }

    fun showModelErrorDialog(
        error: KycApiErrorType?,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
        onBack: (() -> Unit)?
    ) {
        isDialogShowing = true
        // closeOnBack is fixed to false here, while the state and generic error dialogs default it
        // to true.
        dialogBackAction = DialogBackHandler(this, onBack, false)
        dialogError = error
        // Uses show without a content argument, unlike the state and confirm dialogs, which pass
        // content to showContent.
        lanmeMexDialogs.show(
            this, PositiveClickHandler(onPositive, this),
            NegativeClickHandler(onNegative), DialogDismissHandler(this))
    }

    fun showGenericErrorDialog(
        closeOnBack: Boolean = true,
        listener: DialogListener,
        error: KycApiErrorType? = null,
        onBack: (() -> Unit)? = null
    ) {
        isDialogShowing = true
        dialogBackAction = DialogBackHandler(this, onBack, closeOnBack)
        dialogError = error
        lanmeMexDialogs.show(
            this, ErrorDialogPositiveHandler(this),
            ErrorDialogNegativeHandler(this, listener), ErrorDialogDismissHandler(this))
    }

    /**
     * Like showConfirmDialog, this does not touch the back-press state or the recorded error.
     */
    fun showRetryDialog(
        listener: DialogListener,
        onPositive: () -> Unit = DefaultRetryAction.INSTANCE,
        onNegative: () -> Unit = DefaultCancelAction.INSTANCE,
        onDismiss: (() -> Unit)? = null
    ) {
        lanmeMexDialogs.show(
            this, RetryDialogPositiveHandler(onPositive, this),
            RetryDialogNegativeHandler(onNegative, this, listener), RetryDialogDismissHandler(onDismiss))
    }

    fun showMessageDialog(
        title: String? = null,
        message: String? = null,
        buttonText: String? = null,
        onButtonClick: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Clearing the error makes buildResultIntent report none; null title, message or button
        // text are passed as empty strings.
        dialogError = null
        val content = dialogContents.value.forActivity(this).secondary
        lanmeMexDialogs.showMessage(
            this, title ?: "", message ?: "", buttonText ?: "",
            content, onDismiss, onButtonClick)
    }

    /** Reacts to the ML model loading states. */
    fun handleModelLoadState(
        state: ModelLoader.State,
        onCancelDownload: () -> Unit,
        onModelReady: () -> Unit
    ) {
        when (state) {
            is ModelLoader.State.Progress -> {
                KycLogger.debug()
                val dialog = loadingDialog.value
                // Only a Progress that finds the dialog hidden tracks a start, shows the dialog
                // and stores the cancel action. For example, updates at 10, 20 and 30 give one
                // started event and three setProgress calls.
                if (dialog != null && !dialog.isShowing()) {
                    ModelDownloadTracking.trackStarted(KycCoreSdk.analytics(), sourceName.value)
                    // Reads loadingDialog.value again rather than reusing the local dialog.
                    loadingDialog.value?.show()
                    pendingDownloadAction = onCancelDownload
                }
                progressView.value.setProgress(state.progress)
            }
            is ModelLoader.State.Failed -> {
                KycLogger.debug()
                ModelDownloadTracking.trackFailed(KycCoreSdk.analytics(), sourceName.value)
                // The pending cancel action is dropped and the loading dialog closed before the
                // error dialog opens.
                pendingDownloadAction = null
                loadingDialog.value?.dismiss()
                // The back action gets onCancelDownload, and only the negative action also gets
                // onModelReady.
                showModelErrorDialog(
                    state.error,
                    ModelErrorPositiveAction(this),
                    ModelErrorNegativeAction(this, onCancelDownload, onModelReady),
                    ModelErrorBackAction(onCancelDownload))
            }
            // Unlike Progress, this shows the dialog without checking isShowing, and it sends both
            // a started event and a retrigger event.
            ModelLoader.State.Redownloading -> {
                KycLogger.debug()
                ModelDownloadTracking.trackStarted(KycCoreSdk.analytics(), sourceName.value)
                KycCoreSdk.analytics().track(
                    "GP KYC ML Model redownload retriggered", mapOf("Source" to sourceName.value))
                // Never reset, so every later Completed in this activity also sends the
                // "redownload completed" event.
                modelRedownloadTriggered = true
                loadingDialog.value?.show()
                pendingDownloadAction = onCancelDownload
            }
            ModelLoader.State.Completed -> {
                KycLogger.debug()
                KycCoreSdk.analytics().track(
                    "GP KYC ML Model loader completed", mapOf("Source" to sourceName.value))
                if (modelRedownloadTriggered) {
                    KycCoreSdk.analytics().track(
                        "GP KYC ML Model redownload completed", mapOf("Source" to sourceName.value))
                }
                pendingDownloadAction = null
                loadingDialog.value?.dismiss()
                // Runs only after the pending action is cleared and the dialog dismissed.
                onModelReady()
            }
        }
    }

    /** Opens the device settings, or shows a toast when they can't be opened. */
    fun openSettings(context: Context) {
        try {
            val settingsIntent = Intent("android.settings.SETTINGS")
            // FLAG_ACTIVITY_NO_HISTORY keeps the settings screen out of the back stack once the
            // user leaves it.
            settingsIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            startActivity(settingsIntent)
        } catch (ex: Exception) {
            KycLogger.error()
            val toast = Toast.makeText(
                applicationContext, context.getString(2131886424),
                Toast.LENGTH_SHORT
            )

            toast.show()
        }
    }

    /** The flow the screen belongs to (the "flow_id" extra). */
    @JvmField
    val flowIdLazy: LazyValue<String> = SynchronizedLazyValue(IntentExtraInitializer(this, "flow_id"))

    /** The SDK settings' feature switches. */
    @JvmField
    val featureFlagsLazy: LazyValue<FeatureFlagProvider> = SynchronizedLazyValue { FeatureFlagProviderImpl(sdkConfigLazy.value.featureToggles) }

    companion object {
        /**
         * Shared by the launch in launchSelfieCapture and the check in onActivityResult, so the
         * two must stay equal.
         */
        private const val SELFIE_CAPTURE_REQUEST = 1001

        /** Goes on with the flow once the consent is settled: [next] runs when the action flow succeeds. */
        @JvmStatic
        fun runConsentFlow(activity: KycBaseActivity<*>, next: () -> Unit) =
            activity.startActionFlow(next, DefaultCancelAction.INSTANCE)


        @JvmStatic
        fun toExtraData(error: KycApiErrorType?): DigitalIdentityExtraData? {
            if (error != null) {
                return KycErrorMapper.toExtraData(error)
            }
            return null
        }
    }
}
