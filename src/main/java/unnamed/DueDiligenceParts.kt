/*
 * Runs the two-question due-diligence (EDD) step and sends its answers to the KYC service.
 * DueDiligenceViewModel keeps the questions, the answers keyed by EddStep.category, the current
 * step and a DueDiligenceScreenState. submitAnswers turns an accepted submission, a refused one or
 * a thrown exception into that state, which the screen observes. The error-dialog helpers send
 * retries back through retryCall, which acts only for the submission call. The customization
 * classes form a tree from UiCustomization down to State, where every field is nullable or has a
 * default. UiConfigStyler and the adapter apply a field to a view only when it is set, so an empty
 * tree leaves the layouts' own look.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.KycDueDiligenceAnswers
import com.iab.digitalidentity.sdk.core.network.model.KycDueDiligenceSubmissionData
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import com.iab.digitalidentity.sdk.model.DueDiligenceIntentModel
import com.iab.digitalidentity.sdk.core.model.DueDiligenceQuestion
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ui.LanmeMexIcon
import ui.StepIndicatorView

// The parts that the due-diligence (EDD questions) screen (ui.DueDiligenceActivity) uses.

/** The two questions, by the category their answer is sent under. */
sealed class EddStep(val category: String, val trackingType: String)
/**
 * category is the key under which the answer is stored in answers and read for the submission;
 * trackingType is the label used for analytics.
 */
object FirstEddQuestion : EddStep("source_of_funds", "Source of Funds")
object SecondEddQuestion : EddStep("purpose_of_upgrade", "Purpose of Upgrade")

sealed class DueDiligenceScreenState
object QuestionsLoaded : DueDiligenceScreenState()
/** Both answers are stored: the screen submits them. */
object AnswersCompleted : DueDiligenceScreenState()
object SubmitLoading : DueDiligenceScreenState()
object SubmitSuccess : DueDiligenceScreenState()
/**
 * Built from an exception thrown during the call.
 */
class SubmitKycError(val error: KycApiErrorType) : DueDiligenceScreenState()
/**
 * Built from a response that came back but was not accepted.
 */
class SubmitApiError(val error: ApiErrorType) : DueDiligenceScreenState()

/** The server's answer to the submission: [errors] says why it was refused. */
class DueDiligenceResponse(val success: Boolean = false, val errors: List<DueDiligenceError>? = null)

/**
 * Both fields are nullable, so callers fall back to the HTTP status when the server gives no code
 * or cause.
 */
class DueDiligenceError(val code: String? = null, val cause: String? = null)

/** The first of the KYC service's errors (code, cause) in a refused [response]'s body, if it holds one. */
fun firstServiceError(response: Response<*>): DueDiligenceError? = response.errorBody()?.string()
    ?.let { runCatching { Gson().fromJson(it, DueDiligenceResponse::class.java) }.getOrNull() }?.errors?.firstOrNull()

/** The KYC service's due-diligence call; the base URL is the launch's ("baseUrl"). */
interface DueDiligenceApi {
    // The relative path is resolved against the Retrofit base URL. The token is sent unchanged as
    // the Authorization header, so any scheme prefix must already be part of model.token.
    @POST("v1/kyc/due-diligence")
    suspend fun updateDueDiligenceInfo(@Header("Authorization") token: String, @Body data: KycDueDiligenceSubmissionData): Response<DueDiligenceResponse>
}

class DueDiligenceViewModel(private val dependencies: DependencyContainer) : KycViewModel() {
    /**
     * Must be assigned before any tracking call or submission; each of them reads model.partner or
     * model.token and would throw UninitializedPropertyAccessException otherwise.
     */
    lateinit var model: DueDiligenceIntentModel
    val questions = HashMap<String, DueDiligenceQuestion>()
    /**
     * Keyed by EddStep.category; submitAnswers reads exactly the two categories.
     */
    val answers = HashMap<String, String>()
    /**
     * The mutable holder stays internal to writers; the screen observes the read-only stepChanges
     * view of the same object.
     */
    val currentStep = MutableLiveData<EddStep>()
    val stepChanges: LiveData<EddStep> = currentStep
    val screenState = MutableLiveData<DueDiligenceScreenState>()
    val screenStateChanges: LiveData<DueDiligenceScreenState> = screenState
    val tracker = EventTracker(dependencies.analytics)

    /**
     * The Retrofit service is created on the first submission, not when the view model is built.
     */
    private val api: DueDiligenceApi by lazy { kycServiceApi<DueDiligenceApi>() }

    fun trackCloseClicked(screen: String) =
        tracker.track("GP KYC Close CTA Clicked", mapOf("Source" to model.partner, "Screen" to screen))

    fun trackEDDExitDialogContinueClicked() =
        tracker.track("GP KYC Exit EDD Questions Dialog Continue CTA Clicked", mapOf("Source" to model.partner))

    /** A retry of a failed call: only the submission is retried here. */
    fun retry(api: setMenuUiListener) {
        // Retries for any other call are ignored here, with no tracking.
        if (api != setMenuUiListener.API_SUBMIT_EDD) return
        tracker.track("GP KYC Submit EDD Answers Retry CTA Clicked", mapOf("Source" to model.partner))
        submitAnswers()
    }

    /** Sends both answers (a missing one as ""); a refusal or a failed call becomes the screen's error. */
    fun submitAnswers() {
        // postValue works from any thread. The final state is set with value inside
        // viewModelScope, which runs on the main dispatcher.
        screenState.postValue(SubmitLoading)
        tracker.track("GP KYC Submit EDD Answers API Started", mapOf("Source" to model.partner))
        // The first category fills the first constructor argument and the second fills the second.
        // A missing answer is sent as "".
        val data = KycDueDiligenceSubmissionData(KycDueDiligenceAnswers(answers[FirstEddQuestion.category] ?: "", answers[SecondEddQuestion.category] ?: ""))
        viewModelScope.launch {
            // The try expression's result, from whichever branch ran, becomes the new screen
            // state.
            screenState.value = try {
                val response = api.updateDueDiligenceInfo(model.token, data)
                val body = response.body()
                // Both checks are needed. A 200 whose body says success false, or has no body,
                // goes to the error branch.
                if (response.isSuccessful && body?.success == true) {
                    tracker.track("GP KYC Submit EDD Answers API Success", mapOf("Source" to model.partner))
                    SubmitSuccess
                } else {
                    val error = body?.errors?.firstOrNull()
                    // Worked cases: a 200 with a null body or no errors gives "Response data is
                    // null". A 422 gives "HTTP 422", because Retrofit's body() is null for non-2xx
                    // responses.
                    val message = error?.cause ?: if (response.isSuccessful) "Response data is null" else "HTTP ${response.code()}"
                    // The error code falls back to the HTTP status as text, for example "422".
                    tracker.track("GP KYC Submit EDD Answers API Error", mapOf("Source" to model.partner, "ErrorCode" to (error?.code ?: response.code().toString()), "ErrorMessage" to message))
                    // The flag passed is code >= 500: true for 503, false for 400.
                    SubmitApiError(ApiErrorType.Undefined(message, response.code() >= 500))
                }
            } catch (e: Exception) {
                // "-1" marks a call that produced no HTTP response. The exception message may be
                // null.
                tracker.track("GP KYC Submit EDD Answers API Error", mapOf("Source" to model.partner, "ErrorCode" to "-1", "ErrorMessage" to e.message))
                SubmitKycError(e.toKycApiErrorType())
            }
        }
    }
}

/** The questions' language: the launch's, else the device's. */
object LanguageProvider {
    /**
     * A missing graph, state or language falls back to the device's locale.
     */
    fun currentLanguage(): Language = SdkCore.graph?.stateProvider?.get()?.language ?: Language.fromSystemLocale()
}

/**
 * Logs a fixed message with no throwable under the tag PelteViaSdk.
 */
fun AppLogger.Companion.logError() = tag("PelteViaSdk").error(null, "EDD questions could not be read")

/** When the user last acted in the SDK's screens (elapsed-realtime clock). */
object SessionMonitor {
    // Volatile makes a write from one thread visible to readers on others. The value stays 0 until
    // the first update.
    @Volatile
    var lastActivity: Long = 0L
        private set

    fun updateLastActivity(time: Long) {
        lastActivity = time
    }
}

fun KycCoreSdk.sessionMonitor(): SessionMonitor = SessionMonitor

object DisplayUtils {
    /**
     * The width in physical pixels, as a float for layout arithmetic.
     */
    fun screenWidth(context: Context): Float = context.resources.displayMetrics.widthPixels.toFloat()
}

// The screen's look. The launch carries no screen customization; the values are the screen's own.

class UiMode(val lightStatusBar: Boolean, val lightNavigationBar: Boolean)
class SurfaceConfigs(val drawableRes: Int? = null)
class SurfaceProgram(val drawableRes: Int? = null, val textAppearanceType: LanmeMexIcon.Style? = null)
/** A colour (null keeps the layout's own). */
class ActionState(val activeStyle: Int? = null)
/**
 * Names of design-system text styles. Nothing here maps them to text appearances.
 */
enum class TextStyleName {
    DIGITAL_IDENTITY_TITLE_LARGE_DEFAULT, DIGITAL_IDENTITY_BODY_MODERATE_DEFAULT, DIGITAL_IDENTITY_TITLE_SMALL_BOLD_DEFAULT,
    DIGITAL_IDENTITY_CAPTION_MODERATE_DEMI_DEFAULT, DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_DEFAULT,
    DIGITAL_IDENTITY_CAPTION_SMALL_BOOK_ACTIVE, DIGITAL_IDENTITY_CAPTION_SMALL_BOOK_DEFAULT
}
/** A text and its design-system style (whose text appearances are not in the tree). */
class TextStyleConfig(val text: String? = null, val style: TextStyleName? = null)
class ButtonConfigs(val textStyle: TextStyleConfig = TextStyleConfig())
class Values(val navigationIcon: SurfaceConfigs = SurfaceConfigs(), val logo: SurfaceConfigs? = null)
class ChoiceOverride(
    val title: TextStyleConfig? = null, val icon: SurfaceConfigs? = null,
    val activeText: TextStyleConfig? = null, val inactiveText: TextStyleConfig? = null,
    val activeBackground: ActionState? = null, val inactiveBackground: ActionState? = null
)
class ChoicesConfig(val items: List<ChoiceOverride> = emptyList(), val activeLine: ActionState = ActionState(), val inactiveLine: ActionState = ActionState())
class ExitDialogConfig(
    val icon: SurfaceProgram = SurfaceProgram(), val iconTint: ActionState = ActionState(), val image: SurfaceConfigs = SurfaceConfigs(),
    val title: TextStyleConfig = TextStyleConfig(), val message: TextStyleConfig = TextStyleConfig(),
    val quitButton: ButtonConfigs = ButtonConfigs(), val continueButton: ButtonConfigs = ButtonConfigs()
)

/**
 * By default, light status and navigation bars are requested and every other field is unset.
 */
class State(
    val uiMode: UiMode = UiMode(true, true),
    val toolbar: Values = Values(),
    val background: ActionState = ActionState(),
    val titleStyle: TextStyleConfig = TextStyleConfig(),
    val bodyStyle: TextStyleConfig = TextStyleConfig(),
    val choices: ChoicesConfig = ChoicesConfig(),
    val questionStyle: TextStyleConfig = TextStyleConfig(),
    val answerStyle: TextStyleConfig = TextStyleConfig(),
    val dividerColor: ActionState = ActionState(),
    val exitDialog: ExitDialogConfig = ExitDialogConfig()
) {
    /** A customization replaces what it sets; the states merged here (empty ones) set nothing. */
    fun merge(other: State) {}
}

/**
 * Each level of the customization chain is nullable, so readers need safe calls down to uiConfig.
 */
class DueDiligenceScreenConfig(val uiConfig: State? = null)
class ScreenCustomization(val screen: DueDiligenceScreenConfig? = null)
class ScreenCustomizations(val dueDiligence: ScreenCustomization? = null)
class UiCustomization(val screens: ScreenCustomizations = ScreenCustomizations())

/** The host's customization of the SDK's screens: the launch sets none. */
val Activity.uiCustomization: UiCustomization
    get() = UiCustomization()

object UiConfigStyler {
    // A true flag asks for dark bar icons, which suit a light bar background.
    fun applySystemBars(window: Window, mode: UiMode) {
        WindowInsetsControllerCompat(window, window.decorView).run {
            isAppearanceLightStatusBars = mode.lightStatusBar
            isAppearanceLightNavigationBars = mode.lightNavigationBar
        }
    }

    fun applyImage(view: ImageView, config: SurfaceConfigs?) {
        // A null config or drawable leaves the layout's image in place.
        config?.drawableRes?.let { view.setImageResource(it) }
    }

    fun applyBackground(view: View, config: ActionState?) {
        // activeStyle is used directly as a colour int, not a resource id.
        config?.activeStyle?.let { view.setBackgroundColor(it) }
    }

    /** Sets the text when the config has one; the layout's look stays. */
    fun applyText(view: TextView, config: TextStyleConfig?, bold: Boolean) {
        // A null config or text leaves the layout's text.
        config?.text?.let { view.text = it }
    }
}

/** The answers of one question; tapping one reports it. */
class AnswerAdapter(
    private val answers: List<String>,
    private val selected: String,
    private val style: TextStyleConfig,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<AnswerAdapter.Holder>() {
    /**
     * The item layout's root must be a TextView; the cast in onCreateViewHolder throws
     * ClassCastException otherwise.
     */
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_due_diligence_answer, parent, false) as TextView)

    override fun getItemCount() = answers.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val answer = answers[position]
        holder.text.text = answer
        // Matching is by string equality, so two identical answer strings would both show as
        // activated.
        holder.text.isActivated = answer == selected
        // The listener is set again on each bind because recycled holders show different answers.
        holder.text.setOnClickListener { onClick(answer) }
    }
}

/** A line of [height] px in [color] under each answer. */
class ColorDividerDecoration(color: Int, private val height: Float) : RecyclerView.ItemDecoration() {
    /**
     * The colour is fixed when the decoration is built.
     */
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The offset is truncated while the line is drawn at full height. A height of 1.5 reserves
        // 1 px and draws 1.5 px.
        outRect.bottom = height.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only the children currently laid out get a line, including the last one.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + height, paint)
        }
    }
}

/**
 * Looks up every view once; a missing id throws when the binding is built.
 */
class QuestionsLayoutBinding(val rootLayout: View) {
    val spaceTop: Space = rootLayout.findViewById<Space>(R.id.edd_space_top)!!
    val spaceBottom: Space = rootLayout.findViewById<Space>(R.id.edd_space_bottom)!!
    val toolbar: Toolbar = rootLayout.findViewById<Toolbar>(R.id.edd_toolbar)!!
    val toolbarLogo: ImageView = rootLayout.findViewById<ImageView>(R.id.edd_toolbar_logo)!!
    val headerTitle: TextView = rootLayout.findViewById<TextView>(R.id.edd_header_title)!!
    val headerDescription: TextView = rootLayout.findViewById<TextView>(R.id.edd_header_description)!!
    val stepOneIcon: ImageView = rootLayout.findViewById<ImageView>(R.id.edd_step_one_icon)!!
    val stepTwoIcon: ImageView = rootLayout.findViewById<ImageView>(R.id.edd_step_two_icon)!!
    val stepOneTitle: TextView = rootLayout.findViewById<TextView>(R.id.edd_step_one_title)!!
    val stepTwoTitle: TextView = rootLayout.findViewById<TextView>(R.id.edd_step_two_title)!!
    val stepOneIndicator: StepIndicatorView = rootLayout.findViewById<StepIndicatorView>(R.id.edd_step_one_indicator)!!
    val stepTwoIndicator: StepIndicatorView = rootLayout.findViewById<StepIndicatorView>(R.id.edd_step_two_indicator)!!
    val stepConnector: View = rootLayout.findViewById<View>(R.id.edd_step_connector)!!
    val questionTitle: TextView = rootLayout.findViewById<TextView>(R.id.edd_question_title)!!
    val questionList: RecyclerView = rootLayout.findViewById<RecyclerView>(R.id.edd_question_list)!!
    val loading: View = rootLayout.findViewById<View>(R.id.edd_loading)!!

    companion object {
        /**
         * Inflating with no parent means the root's layout params are not applied until the view
         * is attached.
         */
        fun inflate(inflater: LayoutInflater) = QuestionsLayoutBinding(inflater.inflate(R.layout.activity_due_diligence, null))
    }
}

/** The exit dialog: [onQuit] for its first button, [onContinue] for its second. */
fun LanmeMexDialogs.show(activity: Activity, name: String, config: ExitDialogConfig, onQuit: () -> Unit, onContinue: () -> Unit) {
    // The positive button quits and the negative button continues. The dialog is shown at once and
    // closes after either click.
    AlertDialog.Builder(activity)
        .setTitle(config.title.text)
        .setMessage(config.message.text)
        .setPositiveButton(config.quitButton.textStyle.text) { _, _ -> onQuit() }
        .setNegativeButton(config.continueButton.textStyle.text) { _, _ -> onContinue() }
        .show()
}

// The error dialogs of a failed call: retry asks the view model to make [source]'s call again.

private fun KycBaseActivity<*>.retryCall(source: setMenuUiListener) = (viewModel.value as? DueDiligenceViewModel)?.retry(source)

/** A network failure: retry, or close with the error as the result. */
fun KycBaseActivity<*>.showRetry(source: setMenuUiListener, error: KycApiErrorType, retryTracking: () -> Unit) =
    showRetryDialog(object : DialogListener {}, { retryCall(source) }, {
        // The order is: tracking, then the cancelled result carrying the error as extra_flow_data,
        // then finishing the activity.
        retryTracking()
        setResult(Activity.RESULT_CANCELED, Intent().putExtra("extra_flow_data", KycBaseActivity.toExtraData(error)))
        finish()
    })

/**
 * Delegates to the shared state-error dialog; closeOnBack and onBack control what the back action
 * does.
 */
fun KycBaseActivity<*>.showKycError(model: KycViewModel, source: setMenuUiListener, closeOnBack: Boolean, error: KycApiErrorType, onBack: () -> Unit) =
    showStateErrorDialog(model, object : DialogListener {}, closeOnBack, error, onBack)

/**
 * The view model's retry runs first, then the caller's retry.
 */
fun KycBaseActivity<*>.showNetworkError(source: setMenuUiListener, retry: () -> Unit, quit: () -> Unit) =
    showRetryDialog(object : DialogListener {}, { retryCall(source); retry() }, quit)

/** A refused call: [message] (the server's reason) with retry and close. */
fun KycBaseActivity<*>.showErrorDialog(message: String?, source: setMenuUiListener, retry: () -> Unit, quit: () -> Unit) {
    // Texts default to the primary dialog content. The server's message replaces only the message,
    // and only when it is non-null.
    val content = dialogContents.value.forActivity(this).primary
    lanmeMexDialogs.showContent(this, DialogContent(content.title, message ?: content.message, content.positive, content.negative),
        { retryCall(source); retry() }, quit)
}
