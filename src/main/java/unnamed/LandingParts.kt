package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.consent.ConsentDataUiModel
import com.iab.digitalidentity.sdk.core.model.PelteViaNextFlowState
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingPageState
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header

/** The check's progress steps, as the landing reads them. */
typealias KycOnNewTaskState = BiometricViewModelDefaultExecutor

/** How the landing ends the check for the launcher's observers. */
typealias KycResultStatus = CaptureResult

/** Top views take the top inset, bottom ones the bottom inset. */
typealias FitSystemWindowsListener = InsetsPaddingListener

/** Which screen the landing's status view shows. */
enum class StatusScreen { UPLOADING, REVIEW, TIMER, VERIFICATION_FAILURE, ERROR }

/** The call an error came from. */
enum class ErrorKey { API_GET_NEXT_FLOW }

/** What a polling wait is for. */
enum class PollType { STATUS, EDD, CIF }

/** The check's progress (its step) in this process. */
fun KycCoreSdk.getInstance(): KycFlowState = KycCoreSdk.currentState()

fun KycFlowState.currentStep(): KycOnNewTaskState? = KycOnNewTaskState.values().firstOrNull { it.name == step }

/** A blocked user: the server's title and message; the button opens its link, dismissing ends the check. */
fun LanmeMexDialogs.showBlocked(activity: Activity, title: String, message: String, errorCode: String,
                                retry: () -> Unit, dismiss: () -> Unit) {
    AlertDialog.Builder(activity).setTitle(title).setMessage(message)
        .setPositiveButton(activity.getString(R.string.kyc_close)) { _, _ -> retry() }
        .setOnCancelListener { dismiss() }.show()
}

/** Too many tries: the wait before the next one; retry asks again, close ends the check. */
fun LanmeMexDialogs.showTooManyAttempts(activity: Activity, waitTime: Long, retry: () -> Unit, dismiss: () -> Unit) {
    AlertDialog.Builder(activity).setTitle(activity.getString(R.string.landing_too_many_title))
        .setMessage(activity.getString(R.string.landing_too_many_message, waitTime))
        .setPositiveButton(activity.getString(R.string.kyc_retry)) { _, _ -> retry() }
        .setNegativeButton(activity.getString(R.string.kyc_close)) { _, _ -> dismiss() }.show()
}

/** The KYC service's next step of the check (this build's path); the base URL is the launch's. */
interface NextFlowApi {
    @GET("v1/kyc/next-flow")
    suspend fun nextFlow(@Header("Authorization") token: String): retrofit2.Response<NextFlowResponse>
}

class NextFlowContext(val consent_id: String? = null, val challenge_id: String? = null, val flow: String? = null,
                      val title: String? = null, val message: String? = null, val reason_code: String? = null,
                      val cta_message: String? = null, val cta_deeplink: String? = null)

class NextFlowResponse(val state: String? = null, val context: NextFlowContext? = null)

/** Sent with the on-demand challenge. */
class LandingLaunchArgs(val sigDetails: String? = null)

/** The KYC service's calls of [T], at the launch's base URL (this machine's stand-in before a launch sets it). */
inline fun <reified T> kycServiceApi(): T =
    Retrofit.Builder().baseUrl(SdkCore.graph?.stateProvider?.get()?.url ?: "http://localhost:8080/")
        .client(OkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build()
        .create(T::class.java)

class LandingViewModel : ViewModel() {
    val landingState = MutableLiveData<PelteViaLandingPageState>()
    val uploadingState = MutableLiveData<PelteViaLandingPageState>()
    val launchArgs = LandingLaunchArgs()
    var token = ""

    private val api: NextFlowApi by lazy { kycServiceApi<NextFlowApi>() }

    /** Asks the server for the next step and posts the screen it leads to. */
    fun fetchNextFlow() {
        viewModelScope.launch {
            landingState.value = try {
                val response = api.nextFlow(token)
                val body = response.body()
                if (response.isSuccessful && body != null) toLandingState(body)
                else PelteViaLandingPageState.OnError(ApiErrorType.Undefined("HTTP ${response.code()}", response.code() >= 500), ErrorKey.API_GET_NEXT_FLOW)
            } catch (e: Exception) {
                PelteViaLandingPageState.OnError(ApiErrorType.NetworkError(e.message), ErrorKey.API_GET_NEXT_FLOW)
            }
        }
    }

    /** A missing id or flow, or an unknown state, is an error of the call. */
    private fun toLandingState(body: NextFlowResponse): PelteViaLandingPageState {
        val ctx = body.context
        val state = runCatching { PelteViaNextFlowState.valueOf(body.state.orEmpty()) }.getOrNull()
        return when {
            state == PelteViaNextFlowState.CONSENT && !ctx?.consent_id.isNullOrBlank() -> PelteViaLandingPageState.LaunchConsentFlow(ctx!!.consent_id!!)
            state == PelteViaNextFlowState.CHALLENGE && !ctx?.challenge_id.isNullOrBlank() -> PelteViaLandingPageState.LaunchChallengeFlow(ctx!!.challenge_id!!)
            state == PelteViaNextFlowState.FORM && !ctx?.flow.isNullOrBlank() -> PelteViaLandingPageState.LaunchSlikFormFlow(ctx!!.flow!!)
            state == PelteViaNextFlowState.WAIT_EDD_USER_ANSWER -> PelteViaLandingPageState.LaunchDueDiligenceFlow
            state == PelteViaNextFlowState.USER_DETAIL -> PelteViaLandingPageState.LaunchConfirmationFlow
            state == PelteViaNextFlowState.DOCUMENT_CAPTURE ->
                PelteViaLandingPageState.LaunchKycFlow(ConsentDataUiModel(if (ctx?.consent_id.isNullOrBlank()) "GIVEN" else "PENDING", ctx?.consent_id.orEmpty(), "", "", ""))
            state == PelteViaNextFlowState.STATUS -> PelteViaLandingPageState.Polling("", ctx?.title.orEmpty(), ctx?.message.orEmpty(), PollType.STATUS)
            state == PelteViaNextFlowState.BLOCKED -> PelteViaLandingPageState.Blocked(ctx?.reason_code.orEmpty(), ctx?.title.orEmpty(),
                ctx?.message.orEmpty(), ctx?.cta_message.orEmpty(), ctx?.cta_deeplink.orEmpty())
            else -> PelteViaLandingPageState.OnError(ApiErrorType.Undefined("Unknown flow state: ${body.state}", false), ErrorKey.API_GET_NEXT_FLOW)
        }
    }

    /** The document upload is not in this build: the landing hears it failed. */
    suspend fun uploadDocuments() {
        landingState.postValue(PelteViaLandingPageState.DocumentsUploaded(false))
    }

    /** After an upload, the server says what comes next. */
    fun onSuccess() = fetchNextFlow()
}
