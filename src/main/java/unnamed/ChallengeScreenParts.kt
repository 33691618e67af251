/*
 * Supplies the types, helpers and server calls behind the on-demand challenge screen and its view
 * model. PelteViaRepository wraps each ChallengeService call in one try block that turns the
 * Retrofit response into a ChallengeResult. A good reply becomes Success with the body; a refusal
 * becomes Error with the HTTP code; an IOException becomes Error with code -1. On success,
 * createChallenge replaces challengeId with the id the service returns, so every later call puts
 * that id in its path. CaptureStarter keeps the scope, upload URL and callbacks from start until
 * the screen reports a photo or a close. PelteViaUiState carries each outcome to the screen, and
 * Analytics reports each step under one shared event prefix.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

// The parts that the on-demand challenge screen (peltevia.PelteViaChallengeActivity) and its view
// model (PelteViaChallengeViewModel) use, written from their calls.

/** The challenge's states, as the view model posts them. */
sealed class PelteViaUiState {
    object Loading : PelteViaUiState()
    object Challenge : PelteViaUiState()
    object Polling : PelteViaUiState()
    object CameraClosed : PelteViaUiState()
    /**
     * The three error states differ only in which call failed; each keeps the ApiErrorType of that
     * call, which toExtraData and toErrorCodeAndMessage turn into codes and texts.
     */
    class ChallengeCreationError(val errorType: ApiErrorType) : PelteViaUiState()
    class QuestionsError(val errorType: ApiErrorType) : PelteViaUiState()
    class ChallengeError(val errorType: ApiErrorType) : PelteViaUiState()
    class Questions(val isOnDemand: Boolean, val instructions: List<String>, val questionTexts: List<String>) : PelteViaUiState()
    /**
     * Only isFromPoll and failureMessage must be given. attemptsRemaining stays a nullable string,
     * and a failure built without the on-demand fields gets false and two empty lists.
     */
    class Failed(
        val isFromPoll: Boolean,
        val attemptsRemaining: String? = null,
        val failureMessage: String,
        val isOnDemand: Boolean = false,
        val instructions: List<String> = emptyList(),
        val questionTexts: List<String> = emptyList(),
    ) : PelteViaUiState()
    /**
     * isFromPoll tells a result reached by polling the status apart from one reached another way.
     */
    class Verified(val isFromPoll: Boolean) : PelteViaUiState()
}

/** The challenge's server calls that a retry repeats. */
enum class RetryKey { API_CREATE_CHALLENGE, API_FETCH_CHALLENGE_QUESTIONS, API_SUBMIT_CHALLENGE_ANSWER }

/**
 * STATUS is the only value; reportInAppCloseButtonClicked sends its name, "STATUS".
 */
enum class ScreenType { STATUS }

enum class ErrorCode { CAPTURE_FAILED }

enum class FlowType { CAMERA_CLOSED }

object UnifiedKyc {
    /** Polls of the challenge's status before it is given up. */
    const val pollingInterval = 5
}

/**
 * Both counters start at 0 and are changed in place by whoever holds the object; this class does
 * no counting or limiting itself.
 */
class PollingState(var pollCount: Int = 0, var pollErrors: Int = 0)

/** The verified challenge's token, handed to the launcher's observers. */
class ChallengeSessionStore(val transactionId: String, val sessionId: String) {
    /**
     * Starts as an empty string and holds whatever the last saveVerificationToken call passed,
     * with no check of its content.
     */
    var verificationToken: String = ""

    fun saveVerificationToken(token: String) {
        verificationToken = token
    }
}

/** A server call's outcome: its data, or why it failed ([errorCode] -1: no answer). */
sealed class ChallengeResult<out T> {
    /**
     * Because T is declared out, one Error typed with Nothing fits any ChallengeResult<T>, so call
     * can return it for every request type.
     */
    class Success<T>(val data: T) : ChallengeResult<T>()
    class Error(val errorCode: Int, val errorMessage: String, val errorType: ApiErrorType) : ChallengeResult<Nothing>()
}

/**
 * Reads like a property but calls DispatcherProvider.io() on each access.
 */
val DispatcherProvider.io: CoroutineDispatcher get() = DispatcherProvider.io()

/**
 * Forwards to log with the message first and the tag second, the same order as its own parameters.
 */
fun AppLogger.Companion.d(message: String, tag: String) = log(message, tag)

/**
 * Only IOException and its subclasses count, e.g. a SocketTimeoutException; any RuntimeException
 * gives false.
 */
fun Throwable.isNetworkError(): Boolean = this is IOException

/**
 * Both branches give code -1, so the code alone does not tell the two kinds apart; the prefix
 * does, e.g. NetworkError with message "timeout" gives (-1, "NETWORK_ERROR:timeout"). A null
 * message is written as the text "null" by the string template.
 */
fun ApiErrorType.toErrorCodeAndMessage(): Pair<Int, String> = when (this) {
    is ApiErrorType.NetworkError -> -1 to "NETWORK_ERROR:$message"
    is ApiErrorType.Undefined -> -1 to "UNDEFINED_ERROR:$message"
}

/** The flow data of a challenge closed on [this] error, as the SDK's other screens give it. */
fun ApiErrorType.toExtraData(): DigitalIdentityExtraData = when (this) {
    is ApiErrorType.NetworkError -> DigitalIdentityExtraData(FingerprintDialogDismissReason.NETWORK, "IO_ERROR", message.orEmpty())
    is ApiErrorType.Undefined -> DigitalIdentityExtraData(FingerprintDialogDismissReason.API, if (serverError) "SERVER_ERROR" else "CLIENT_ERROR", message.orEmpty())
}

/**
 * Only the exact text "VERIFIED" matches, so null, "verified" or any other status gives false; a
 * status that is neither this nor "FAILED" is neither success nor failure.
 */
fun String?.isChallengeSuccess(): Boolean = this == "VERIFIED"

/**
 * Only the exact text "FAILED" matches; null gives false.
 */
fun String?.isChallengeFailure(): Boolean = this == "FAILED"

/**
 * Gives an empty list when there is no current question, no metadata or no instructions.
 */
internal fun PelteViaChallengeViewModel.resolveInstructions(): List<String> = currentQuestion?.metadata?.instructions.orEmpty()

/**
 * Holds at most one entry, the current question's text; it is empty when the question or its text
 * is null.
 */
internal fun PelteViaChallengeViewModel.resolveQuestionTexts(): List<String> = listOfNotNull(currentQuestion?.text)

/** The challenge's events, sent to the SDK's analytics. */
class Analytics(private val analytics: KycCoreSdk.Analytics = KycCoreSdk.analytics()) {
    // Every event name gets the prefix "GP KYC Challenge ", e.g. reportChallengeSuccessful tracks
    // "GP KYC Challenge Successful". The property pairs become a map, so a repeated key keeps its
    // last value, and null values are passed on as they are.
    private fun report(event: String, vararg properties: Pair<String, Any?>) =
        analytics.track("GP KYC Challenge $event", mapOf(*properties))

    fun reportStatusScreenShown(status: String) = report("Status Screen Shown", "Status" to status)
    fun reportSubmitChallengeStarted() = report("Submit API Started")
    fun reportSubmitChallengeSuccess(requestType: String) = report("Submit API Success", "RequestType" to requestType)
    fun reportSubmitChallengeFailed(errorCode: Int, errorMessage: String) = report("Submit API Failed", "ErrorCode" to errorCode, "ErrorMessage" to errorMessage)
    fun reportInAppCloseButtonClicked(screenType: ScreenType, status: String) = report("Close CTA Clicked", "ScreenType" to screenType.name, "Status" to status)
    // Tracked under the plain event name "Failed", with the message as its only property.
    fun reportRetrySubmitChallengeManual(errorMessage: String) = report("Failed", "ErrorMessage" to errorMessage)
    fun reportNeedHelpClicked(screenType: String, status: String) = report("Need Help Clicked", "ScreenType" to screenType, "Status" to status)
    fun reportCreateChallengeStarted() = report("Create API Started")
    fun reportCreateChallengeSuccess(requestType: String) = report("Create API Success", "RequestType" to requestType)
    fun reportChallengeCreationApiError(errorCode: Int, errorMessage: String) = report("Create API Failed", "ErrorCode" to errorCode, "ErrorMessage" to errorMessage)
    fun reportChallengeSuccessful() = report("Successful")
    fun reportGetChallengeSuccess(requestType: String) = report("Get API Success", "RequestType" to requestType)
    fun reportGetChallengeFailed(errorCode: Int, errorMessage: String) = report("Get API Failed", "ErrorCode" to errorCode, "ErrorMessage" to errorMessage)
    // reason and value may be null and reach analytics as null values.
    fun reportCaptureError(errorType: String, reason: Int?, value: Int?) = report("Capture Error", "ErrorType" to errorType, "Reason" to reason, "Value" to value)

    // QuestionId is null when no question is passed.
    fun reportCameraClosed(flowType: FlowType, question: UnifiedKycResponse.ChallengeQuestion?, trackingMode: Int?) =
        report("Camera Closed", "FlowType" to flowType.name, "QuestionId" to question?.id, "TrackingMode" to trackingMode)

    // The question events Started, Success and Failed carry the same property keys, with Failed
    // adding ErrorCode and ErrorMessage.
    fun reportGetChallengeApiStarted(flowType: String, question: UnifiedKycResponse.ChallengeQuestion?, rejectionCode: String, compareFrame: String, consentRequired: String, externalImageConsent: String, isOnDemand: Boolean) =
        report("Question API Started", "FlowType" to flowType, "QuestionId" to question?.id, "RejectionCode" to rejectionCode, "CompareFrame" to compareFrame, "ConsentRequired" to consentRequired, "ExternalImageConsent" to externalImageConsent, "OnDemand" to isOnDemand)

    fun reportGetChallengeApiSuccess(flowType: String, question: UnifiedKycResponse.ChallengeQuestion?, rejectionCode: String, compareFrame: String, consentRequired: String, externalImageConsent: String, isOnDemand: Boolean) =
        report("Question API Success", "FlowType" to flowType, "QuestionId" to question?.id, "RejectionCode" to rejectionCode, "CompareFrame" to compareFrame, "ConsentRequired" to consentRequired, "ExternalImageConsent" to externalImageConsent, "OnDemand" to isOnDemand)

    fun reportGetChallengeApiFailed(errorCode: Int, errorMessage: String, flowType: String, question: UnifiedKycResponse.ChallengeQuestion?, rejectionCode: String, compareFrame: String, consentRequired: String, externalImageConsent: String, isOnDemand: Boolean) =
        report("Question API Failed", "ErrorCode" to errorCode, "ErrorMessage" to errorMessage, "FlowType" to flowType, "QuestionId" to question?.id, "RejectionCode" to rejectionCode, "CompareFrame" to compareFrame, "ConsentRequired" to consentRequired, "ExternalImageConsent" to externalImageConsent, "OnDemand" to isOnDemand)
}

/** The challenge's calls on the KYC service (this build's paths), the token in Authorization. */
interface ChallengeService {
    /**
     * The request body sends the repository's current challengeId in a string map; createChallenge
     * reads "challengeId" back from the string map in the reply.
     */
    @POST("v1/challenge")
    suspend fun create(@Header("Authorization") token: String, @Body body: Map<String, String>): Response<Map<String, String>>

    /**
     * The questions, answer and status calls all return ChallengeQuestionsData, so one model
     * covers the questions, the answer's outcome and the status.
     */
    @GET("v1/challenge/{id}/questions")
    suspend fun questions(@Header("Authorization") token: String, @Path("id") id: String): Response<UnifiedKycResponse.ChallengeQuestionsData>

    /**
     * JvmSuppressWildcards keeps Kotlin from emitting a wildcard for the map's value type in the
     * Java signature, so Retrofit's converter sees plain Object values; a null answerMetaData
     * stays as a null entry.
     */
    @POST("v1/challenge/{id}/answer")
    suspend fun answer(@Header("Authorization") token: String, @Path("id") id: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<UnifiedKycResponse.ChallengeQuestionsData>

    @GET("v1/challenge/{id}")
    suspend fun status(@Header("Authorization") token: String, @Path("id") id: String): Response<UnifiedKycResponse.ChallengeQuestionsData>

    @PUT
    suspend fun upload(@Url url: String, @Header("Authorization") token: String, @Body image: RequestBody): Response<ResponseBody>
}

/** The challenge's server calls; [challengeId] is the opener's, else the one the service creates. */
class PelteViaRepository(private val token: String, var challengeId: String) {
    /**
     * Built on first use, not when the repository is made.
     */
    private val service: ChallengeService by lazy { kycServiceApi<ChallengeService>() }

    /**
     * This call uses the token passed to it, while the other calls use the constructor's token. On
     * success, challengeId becomes the reply's "challengeId", or an empty string when that key is
     * missing, and later calls then put that value in their paths.
     */
    suspend fun createChallenge(token: String) = call { service.create(token, mapOf("challengeId" to challengeId)) }
        .also { if (it is ChallengeResult.Success) challengeId = it.data["challengeId"].orEmpty() }

    /**
     * Uses challengeId as it stands when called, so after createChallenge it asks about the newly
     * created challenge.
     */
    suspend fun getChallengeQuestions() = call { service.questions(token, challengeId) }

    /**
     * The body has exactly two keys, questionId and answerMetaData; the latter may be null.
     */
    suspend fun submitChallengeAnswer(questionId: String, answerMetaData: UnifiedKycResponse.ChallengeAnswerMetaData?) =
        call { service.answer(token, challengeId, mapOf("questionId" to questionId, "answerMetaData" to answerMetaData)) }

    suspend fun pollChallengeForStatus() = call { service.status(token, challengeId) }

    /**
     * The file is sent as image/jpeg whatever its real format, and it is read only while the
     * request is being written.
     */
    suspend fun uploadImage(url: String, path: String) =
        call { service.upload(url, token, File(path).asRequestBody("image/jpeg".toMediaType())) }

    /** A refusal carries the service's first error (`errors[0].code`, `.cause`) in its message. */
    private suspend fun <T> call(request: suspend () -> Response<T>): ChallengeResult<T> = try {
        // request() runs inside the try, so an IOException from the network is turned into an
        // Error; any other exception escapes to the caller.
        val response = request()
        // A 2xx reply whose body is null counts as an error, with that 2xx code.
        val body = response.body()
        if (response.isSuccessful && body != null) ChallengeResult.Success(body) else {
            // With no service error, the message is just the status, e.g. "HTTP 404"; with one
            // whose code is E1 and cause is bad, it reads "HTTP 422 E1: bad".
            val error = firstServiceError(response)
            val message = "HTTP ${response.code()}" + (error?.let { " ${it.code}: ${it.cause}" } ?: "")
            // serverError is true for codes 500 and above, so toExtraData gives SERVER_ERROR for a
            // 503 and CLIENT_ERROR for a 404 or a 2xx reply without a body.
            ChallengeResult.Error(response.code(), message, ApiErrorType.Undefined(message, response.code() >= 500))
        }
    } catch (e: IOException) {
        // Code -1 and the exception's toString as the message, e.g.
        // "java.net.SocketTimeoutException: timeout".
        ChallengeResult.Error(-1, e.toString(), ApiErrorType.NetworkError(e.toString()))
    }
}

/**
 * Runs the challenge's capture: [openCamera] opens the camera; the screen hands back the photo
 * ([captured]), which is uploaded to the question's upload URL, or the camera's close ([closed]).
 */
class CaptureStarter(private val repository: PelteViaRepository, private val openCamera: () -> Unit) {
    /**
     * Stays null until start runs, so captured before start launches nothing.
     */
    private var scope: CoroutineScope? = null
    private var uploadUrl = ""
    /**
     * The defaults do nothing, so closed before start calls a no-op.
     */
    private var onCaptured: () -> Unit = {}
    private var onError: (Int?, Int?) -> Unit = { _, _ -> }
    private var onClosed: (Int?) -> Unit = {}

    /**
     * Each call overwrites all stored state, so only the latest callbacks and upload URL are used.
     */
    fun start(scope: CoroutineScope, uploadUrl: String, selfieUploadUrl: String, flowType: String, onCaptured: () -> Unit, onError: (Int?, Int?) -> Unit, onClosed: (Int?) -> Unit) {
        this.scope = scope
        this.uploadUrl = uploadUrl
        this.onCaptured = onCaptured
        this.onError = onError
        this.onClosed = onClosed
        // The camera opens only after the state is stored, so a photo or close reported by the
        // screen finds the callbacks of this start.
        openCamera()
    }

    /** The photo at [path] goes to the upload URL; once stored, the answer is submitted. */
    fun captured(path: String) {
        // Runs in the caller's scope on the io dispatcher: the upload stops if that scope is
        // cancelled, and the callbacks run on that dispatcher rather than the main thread.
        scope?.launch(DispatcherProvider.io()) {
            // On success only onCaptured runs. On failure, onError gets a null reason and the HTTP
            // code (or -1) as the value, and then onClosed(null) runs.
            when (val result = repository.uploadImage(uploadUrl, path)) {
                is ChallengeResult.Success -> onCaptured()
                is ChallengeResult.Error -> { onError(null, result.errorCode); onClosed(null) }
            }
        }
    }

    /**
     * Passes null, the same value the failed-upload path gives onClosed.
     */
    fun closed() = onClosed(null)
}
