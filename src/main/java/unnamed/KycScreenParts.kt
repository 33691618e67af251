/*
 * Supplies the small pieces the SDK's base screens are built from: locale wrapping, theme lookup,
 * view model creation, logging, error mapping, the model download's states, tracking and progress
 * dialog, dialog texts and the action flow. Reads of SdkCore.graph happen at call time, so before
 * a launcher sets it they give the base context or null. The initializers build their part each
 * time they are invoked. The dialog handlers share the screen's isDialogShowing flag: button and
 * dismiss handlers clear it, and closeWithResult clears it, sets the cancel result and finishes,
 * in that order.
 */
package unnamed

import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

// The parts that KycBaseActivity and ThemedBaseActivity (the SDK screens' bases) use.

/** Marks a field that the screen's injection fills before onCreate. */
annotation class Injected

/** Wraps a screen's base context in the language of the SDK session, when one is set. */
object ContextWrapperFactory {
    fun wrap(base: Context): Context {
        // Any null along this chain (no SDK graph, no state, no language) returns base itself, so
        // a screen opened without a launch keeps the device's locale.
        val language = SdkCore.graph?.stateProvider?.get()?.language ?: return base
        // The copy leaves base's own configuration untouched; only the new context built from it
        // carries the session's locale.
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(language.locale())
        return ContextWrapper(base.createConfigurationContext(configuration))
    }
}

/** The theme the screens are drawn with: the style the launcher set on the session. */
class ThemeManager(private val themeConfig: ThemeSession?) {
    /**
     * This is 0 when there is no session or it has no level, and 0 is not a valid resource id, so
     * it means no style was given.
     */
    fun getThemeResId(): Int = themeConfig?.level ?: 0
}

/** The SDK set up by a launcher; without one the screens close at once. */
object KycSdkHolder {
    /**
     * This is a getter, not a stored value: each read sees SdkCore.graph as it is now, which is
     * null before a launcher sets it.
     */
    val instance: SdkGraph?
        get() = SdkCore.graph
}

/** Creates the screens' view models: with the SDK's parts when they take them, else with none. */
class ViewModelFactory : ViewModelProvider.Factory {
    /**
     * Three tries in order. IdentityVerificationViewModel gets its four parts built here. A class
     * with a public constructor taking only a DependencyContainer gets a new container around the
     * SDK's analytics. Any other class goes through its no-argument constructor, and reflection
     * throws if there is none.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass == IdentityVerificationViewModel::class.java) return IdentityVerificationViewModel(
            IdentityVerificationRepository(), EventTracker(KycCoreSdk.analytics()), ResourceProvider(), AppConfig()) as T
        // contentEquals needs the parameter list to be exactly that one type; a constructor taking
        // the container plus anything else isn't picked.
        val withParts = modelClass.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(DependencyContainer::class.java)) }
        @Suppress("UNCHECKED_CAST")
        return if (withParts != null) withParts.newInstance(DependencyContainer(KycCoreSdk.analytics())) as T
        else modelClass.getDeclaredConstructor().newInstance()
    }
}

class UnifiedJagoKycConfigs

/** Receives the buttons' choices of a dialog. */
interface DialogListener

/** Finishes the screen on the SDK's close signal. */
class CloseSignalReceiver(private val activity: Activity) : BroadcastReceiver() {
    /**
     * The intent isn't read: the filter the receiver is registered with decides which broadcasts
     * close the screen.
     */
    override fun onReceive(context: Context, intent: Intent) {
        activity.finish()
    }
}

/**
 * The no-argument overloads write fixed messages under the tag PelteViaSdk, and the others use the
 * caller's message and tag. debug and log both write at info level, while error writes at error
 * level with no throwable.
 */
object KycLogger {
    @JvmStatic
    fun debug() {
        AppLogger.tag("PelteViaSdk").info("model load state")
    }

    @JvmStatic
    fun debug(message: String, tag: String) {
        AppLogger.tag(tag).info(message)
    }

    @JvmStatic
    fun log(message: String, tag: String) {
        AppLogger.tag(tag).info(message)
    }

    @JvmStatic
    fun error() {
        AppLogger.tag("PelteViaSdk").error(null, "settings could not be opened")
    }
}

object KycErrorMapper {
    /**
     * A NETWORK_ERROR maps to the NETWORK reason and every other type to API, followed by the
     * type's simple name and the message (empty when null). For example, a NETWORK_ERROR with no
     * message gives NETWORK, "NETWORK_ERROR", "".
     */
    @JvmStatic
    fun toExtraData(error: KycApiErrorType): DigitalIdentityExtraData = DigitalIdentityExtraData(
        if (error is KycApiErrorType.NETWORK_ERROR) FingerprintDialogDismissReason.NETWORK else FingerprintDialogDismissReason.API,
        error.javaClass.simpleName, error.message ?: "")

    /** A failed call's code (-1: no HTTP code kept) and its message, prefixed by its kind. */
    @JvmStatic
    fun mapError(error: ApiErrorType): Pair<Int, String> =
        -1 to (if (error is ApiErrorType.NetworkError) "NETWORK_ERROR:" else "DATA_UNAVAILABLE:") + error.message
}

/** States of the ML model download. */
class ModelLoader {
    /**
     * Progress and Failed are new objects per report and carry their value. Redownloading and
     * Completed are single objects, so a when can match them directly. Failed may carry a null
     * error.
     */
    sealed class State {
        class Progress(val progress: Int) : State()
        class Failed(val error: KycApiErrorType?) : State()
        object Redownloading : State()
        object Completed : State()
    }
}

/**
 * Both events carry one Source property holding the caller's string; only a download's start and
 * failure are tracked here.
 */
object ModelDownloadTracking {
    @JvmStatic
    fun trackStarted(analytics: KycCoreSdk.Analytics, source: String) {
        analytics.track("GP KYC ML Model download started", mapOf("Source" to source))
    }

    @JvmStatic
    fun trackFailed(analytics: KycCoreSdk.Analytics, source: String) {
        analytics.track("GP KYC ML Model download failed", mapOf("Source" to source))
    }
}

/** Shows the model download's progress. */
interface ProgressDisplay {
    fun setProgress(progress: Int)
}

/** The dialog shown while the ML model downloads, with its progress bar. */
class LoadingDialog(context: Context) : ProgressDisplay {
    /**
     * The horizontal style with max 100 makes progress a percentage: setProgress(45) fills 45 of
     * 100. Because it isn't cancelable, neither back nor a touch outside closes it; only dismiss
     * does.
     */
    @Suppress("DEPRECATION")
    private val dialog = ProgressDialog(context).apply {
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        max = 100
        setCancelable(false)
    }

    fun isShowing(): Boolean = dialog.isShowing

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    override fun setProgress(progress: Int) {
        dialog.progress = progress
    }
}

/** A dialog's texts. */
class DialogContent(val title: String, val message: String, val positive: String, val negative: String)

/** The texts of the screen's dialogs: [primary] asks to retry, [secondary] to leave the check. */
class DialogContents(val primary: DialogContent, val secondary: DialogContent)

class DialogContentProvider {
    /**
     * The strings are read from the given activity on each call, so they come in that activity's
     * language.
     */
    fun forActivity(activity: Activity): DialogContents = DialogContents(
        DialogContent(activity.getString(R.string.kyc_error_title), activity.getString(R.string.kyc_error_message),
            activity.getString(R.string.kyc_retry), activity.getString(R.string.kyc_close)),
        DialogContent(activity.getString(R.string.kyc_exit_title), activity.getString(R.string.kyc_exit_message),
            activity.getString(R.string.kyc_exit), activity.getString(R.string.kyc_stay)))
}

/** Runs the screen's action flow: the registered callback hears its result. */
class ActionHelper {
    private var callback: ((Boolean) -> Unit)? = null

    fun register(owner: LifecycleOwner, callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * This answers at once on the calling thread: true once register has stored a callback, false
     * before. Calling register first is what makes start report true.
     */
    fun start(onFailure: () -> Unit, onResult: (Boolean) -> Unit) {
        onResult(callback != null)
    }
}

/**
 * A success with a null onSuccess does nothing, and a failure always runs onFailure;
 * ActionFlowResultHandler below branches the same way.
 */
class ActionFlowCallback(private val activity: Activity, private val onSuccess: (() -> Unit)?, private val onFailure: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) onSuccess?.invoke() else onFailure()
    }
}

class ActionFlowResultHandler(private val activity: Activity, private val onSuccess: (() -> Unit)?, private val onFailure: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) onSuccess?.invoke() else onFailure()
    }
}

class ActionFlowFailureHandler(private val onFailure: () -> Unit) : () -> Unit {
    override fun invoke() = onFailure()
}

// Lazy parts of the screen.

class ScreenHelperInitializer(private val activity: Activity) : () -> Any? {
    override fun invoke(): Any? = activity.resources.displayMetrics
}

class NavigationHelperInitializer(private val activity: KycBaseActivity<*>) : () -> Any? {
    override fun invoke(): Any? = activity.onBackPressedDispatcher
}

/** The holder of the launch's callback, which hears the flow's result. */
class ResultHandlerInitializer(private val activity: Activity) : () -> Any? {
    /**
     * This is null when no launch has set the SDK graph or the graph has no auth holder provider;
     * the value is fetched at invoke, not earlier.
     */
    override fun invoke(): Any? = SdkCore.graph?.authHolderProvider?.get()
}

class SessionStoreInitializer(private val activity: Activity) : () -> Any? {
    override fun invoke(): Any? = SdkCore.graph?.stateProvider?.get()
}

class DeviceInfoInitializer(private val activity: Activity) : () -> Any? {
    /**
     * Manufacturer and model are joined by a space, for example "Acme X1".
     */
    override fun invoke(): Any? = Build.MANUFACTURER + " " + Build.MODEL
}

class ErrorHandlerInitializer(private val activity: Activity) : () -> Any? {
    /**
     * Returns the KycErrorMapper object itself, the same instance on every call.
     */
    override fun invoke(): Any? = KycErrorMapper
}

class ConnectivityMonitorInitializer(private val activity: Activity) : () -> Any? {
    /**
     * The cast keeps a missing service as null; a service of another type would throw
     * ClassCastException.
     */
    override fun invoke(): Any? = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
}

class DialogContentsInitializer(private val activity: Activity) : () -> DialogContentProvider {
    override fun invoke() = DialogContentProvider()
}

class ActionHelperInitializer(private val activity: Activity) : () -> ActionHelper {
    /**
     * A new helper per invoke has no callback registered, so its start reports false until
     * register is called on it.
     */
    override fun invoke() = ActionHelper()
}

class LoadingDialogInitializer(private val activity: Activity) : () -> LoadingDialog? {
    override fun invoke(): LoadingDialog? = LoadingDialog(activity)
}

/** The progress shows in the loading dialog. */
class ProgressViewInitializer(private val activity: KycBaseActivity<*>) : () -> ProgressDisplay {
    /**
     * The activity's loadingDialog must hold a dialog by now, or a null value throws here.
     */
    override fun invoke(): ProgressDisplay = activity.loadingDialog.value!!
}

class ViewModelInitializer<T : KycViewModel>(private val activity: KycBaseActivity<T>) : () -> T {
    /**
     * ViewModelProvider returns the instance already in the activity's view model store, so a
     * configuration change gets back the same view model; the factory runs only when none exists
     * yet.
     */
    override fun invoke(): T = ViewModelProvider(activity, activity.factory).get(activity.stateClass)
}

/** Shows an error state of the view model in the generic error dialog. */
class ModelStateHandler(private val activity: KycBaseActivity<*>, private val model: KycViewModel) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // Only a KycApiErrorType other than NONE opens the dialog, with NONE matched by identity.
        // Null, NONE and states of other types pass silently, so clearing uiState to null shows
        // nothing.
        if (state is KycApiErrorType && state !== KycApiErrorType.NONE) {
            activity.showGenericErrorDialog(listener = object : DialogListener {}, error = state)
        }
    }
}

// Dialog buttons.

/** Closes the screen with the result that carries the dialog's error. */
private fun closeWithResult(activity: KycBaseActivity<*>) {
    activity.isDialogShowing = false
    // setResult has to run before finish for the caller to receive this intent; the code is
    // RESULT_CANCELED whatever the intent holds.
    activity.setResult(Activity.RESULT_CANCELED, activity.buildResultIntent())
    activity.finish()
}

class DialogBackHandler(private val activity: KycBaseActivity<*>, private val onBack: (() -> Unit)?, private val closeOnBack: Boolean) : () -> Unit {
    override fun invoke() {
        // onBack runs first, and the screen then closes only when closeOnBack is set; a null
        // onBack leaves just the close.
        onBack?.invoke()
        if (closeOnBack) closeWithResult(activity)
    }
}

class StateDialogPositiveHandler(private val model: KycViewModel, private val listener: DialogListener) : () -> Unit {
    override fun invoke() {
        // LiveData's setValue has to run on the main thread. Observers then get null, which
        // ModelStateHandler ignores, so the error dialog doesn't show again.
        model.uiState.value = null
    }
}

class StateDialogNegativeHandler(private val activity: KycBaseActivity<*>) : () -> Unit {
    override fun invoke() = closeWithResult(activity)
}

class ConfirmDialogPositiveHandler(private val usePrimaryContent: Boolean, private val onPositive: () -> Unit,
                                   private val listener: DialogListener, private val onNegative: () -> Unit,
                                   private val activity: KycBaseActivity<*>) : () -> Unit {
    override fun invoke() = onPositive()
}

class ConfirmDialogNegativeHandler(private val onNegative: () -> Unit) : () -> Unit {
    override fun invoke() = onNegative()
}

class PositiveClickHandler(private val onPositive: () -> Unit, private val activity: KycBaseActivity<*>) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before onPositive, so if onPositive opens another dialog and sets
        // the flag again, that setting stands.
        activity.isDialogShowing = false
        onPositive()
    }
}

class NegativeClickHandler(private val onNegative: () -> Unit) : () -> Unit {
    override fun invoke() = onNegative()
}

class DialogDismissHandler(private val activity: KycBaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.isDialogShowing = false
    }
}

class ErrorDialogPositiveHandler(private val activity: KycBaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.isDialogShowing = false
    }
}

class ErrorDialogNegativeHandler(private val activity: KycBaseActivity<*>, private val listener: DialogListener) : () -> Unit {
    override fun invoke() = closeWithResult(activity)
}

class ErrorDialogDismissHandler(private val activity: KycBaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.isDialogShowing = false
    }
}

class RetryDialogPositiveHandler(private val onPositive: () -> Unit, private val activity: Activity) : () -> Unit {
    override fun invoke() = onPositive()
}

class RetryDialogNegativeHandler(private val onNegative: () -> Unit, private val activity: Activity, private val listener: DialogListener) : () -> Unit {
    override fun invoke() = onNegative()
}

class RetryDialogDismissHandler(private val onDismiss: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onDismiss?.invoke()
    }
}

/** Retry of a failed model download: the screen starts again. */
class ModelErrorPositiveAction(private val activity: Activity) : () -> Unit {
    /**
     * recreate rebuilds the activity through onCreate again, handing it the saved instance state.
     */
    override fun invoke() = activity.recreate()
}

class ModelErrorNegativeAction(private val activity: Activity, private val onCancelDownload: () -> Unit, private val onModelReady: () -> Unit) : () -> Unit {
    /**
     * Only onCancelDownload runs here, as it does for the back action below.
     */
    override fun invoke() = onCancelDownload()
}

class ModelErrorBackAction(private val onCancelDownload: () -> Unit) : () -> Unit {
    override fun invoke() = onCancelDownload()
}

class DefaultConfirmAction : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = DefaultConfirmAction()
    }
}

class DefaultRetryAction : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = DefaultRetryAction()
    }
}

class DefaultCancelAction : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = DefaultCancelAction()
    }
}
