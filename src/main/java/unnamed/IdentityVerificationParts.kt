package unnamed

import a.HomeView
import a.IdentityVerificationActivity
import a.UploadDocumentView
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

// The parts that the identity verification screen (a.IdentityVerificationActivity) uses.

/** The view model's loading states: a call running (consent or upload), none, or a failed upload. */
sealed class VerificationLoadingState
object ConsentLoadingProgress : VerificationLoadingState()
object UploadLoadingProgress : VerificationLoadingState()
object IdleProgress : VerificationLoadingState()
object FailedProgress : VerificationLoadingState()
/** The screen's names for the consent's loading and for none. */
typealias LoadingShown = ConsentLoadingProgress
class LoadingHidden : VerificationLoadingState()

/** Kotlin's default-argument form of [TaskLauncher.launch] (mask 2: the default start), as the view model calls it. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        TaskLauncher.launch(scope, context, start ?: CoroutineStart.DEFAULT, block)
}

/** The view model's strings and settings; it reads none of them. */
class ResourceProvider
class AppConfig

/** The view model's lazy parts; nothing reads their values. */
class DeviceStateLazyInit(private val model: IdentityVerificationViewModel) : () -> Unit { override fun invoke() {} }
class CameraConfigLazyInit(private val model: IdentityVerificationViewModel) : () -> Unit { override fun invoke() {} }
class MeteringRepeatingLazyInit(private val model: IdentityVerificationViewModel) : () -> Unit { override fun invoke() {} }
class DetachedStateLazyInit(private val model: IdentityVerificationViewModel) : () -> Unit { override fun invoke() {} }

/** A call of the verification that failed: its kind, for the view model's [IdentityVerificationViewModel.handleApiError]. */
class VerificationCallFailed(val error: ApiErrorType) : Exception(error.message)

class VerificationConsent(val consent_id: String? = null, val status: String? = null)
class VerificationDocuments(val documents: List<String>)
class VerificationUploadUrl(val url: String? = null)
class VerificationUploadUrls(val submission_id: String? = null, val documents: Map<String, VerificationUploadUrl>? = null)
class VerificationSubmission(val submission_id: String? = null, val status: String? = null)

/** The KYC service's calls of the verification (this build's paths); the base URL is the launch's. */
interface VerificationApi {
    @POST("v1/verification/consent")
    suspend fun initiateConsent(@Header("Authorization") token: String, @Body body: Map<String, String>): Response<VerificationConsent>

    @POST("v1/verification/consent/submit")
    suspend fun submitConsent(@Header("Authorization") token: String, @Body body: Map<String, String>): Response<VerificationConsent>

    @POST("v1/verification/documents")
    suspend fun uploadUrls(@Header("Authorization") token: String, @Body body: VerificationDocuments): Response<VerificationUploadUrls>

    @PUT
    suspend fun upload(@Url url: String, @Header("Authorization") token: String, @Body file: RequestBody): Response<ResponseBody>

    @POST("v1/verification/documents/{id}/confirm")
    suspend fun confirm(@Header("Authorization") token: String, @Path("id") submissionId: String): Response<VerificationSubmission>
}

/** The verification's server calls, run on [ioDispatcher]; a failed call throws [VerificationCallFailed]. */
class IdentityVerificationRepository(@JvmField val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {
    private val api: VerificationApi by lazy { kycServiceApi<VerificationApi>() }

    /** A refusal's cause is the answer's first error. */
    private suspend fun <T> call(request: suspend VerificationApi.() -> Response<T>): T {
        val response = try { api.request() } catch (e: IOException) { throw VerificationCallFailed(ApiErrorType.NetworkError(e.message)) }
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        val cause = firstServiceError(response)?.cause
        throw VerificationCallFailed(ApiErrorType.Undefined("HTTP ${response.code()}" + (cause?.let { ": $it" } ?: ""), response.code() >= 500))
    }

    suspend fun initiateConsent(token: String, partner: String): UnifiedKycResponse.InitiateConsentData {
        val consent = call { initiateConsent(token, mapOf("partner" to partner)) }
        return UnifiedKycResponse.InitiateConsentData(consent.consent_id.orEmpty(), consent.status.orEmpty())
    }

    suspend fun submitConsent(token: String, consentId: String): String = call { submitConsent(token, mapOf("consent_id" to consentId)) }.status.orEmpty()

    suspend fun uploadUrls(token: String): VerificationUploadUrls = call { uploadUrls(token, VerificationDocuments(listOf("KTP", "SELFIE"))) }

    suspend fun upload(token: String, url: String, path: String) {
        call { upload(url, token, File(path).readBytes().toRequestBody("image/jpeg".toMediaType())) }
    }

    suspend fun confirm(token: String, submissionId: String): String = call { confirm(token, submissionId) }.status.orEmpty()
}

/** The consent to ask: the server's, pending until given (or given already: then the camera follows at once). */
class InitiateConsentBlock(private val model: IdentityVerificationViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = try {
            model.repository.initiateConsent(model.intentModel.token, model.intentModel.partner)
        } catch (e: VerificationCallFailed) {
            return IdentityVerificationViewModel.handleApiError(model, setMenuUiListener.API_INITIATE_CONSENT, e.error)
        }
        IdentityVerificationViewModel.trackEvent(model, "InitiateESignFlowConsent")
        model.consentData = data
        model.consentToken = data.consentId
        model.consentSubmitted = data.status == "GIVEN"
        model.loadingState.postValue(IdleProgress)
        model.verificationState.postValue(IdentityVerificationState.OnboardingState(data))
    }
}

/** Gives the consent; once the server has it, the camera is asked for. */
class SubmitConsentBlock(private val model: IdentityVerificationViewModel, private val token: String, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = try {
            model.repository.submitConsent(model.intentModel.token, token)
        } catch (e: VerificationCallFailed) {
            return IdentityVerificationViewModel.handleApiError(model, setMenuUiListener.API_SUBMIT_CONSENT, e.error)
        }
        IdentityVerificationViewModel.trackEvent(model, "GP KYC Consent Given")
        model.consentSubmitted = true
        model.consentData = model.consentData?.let { UnifiedKycResponse.InitiateConsentData.withConsentStatus(it, status) }
        model.loadingState.postValue(IdleProgress)
        model.verificationState.postValue(IdentityVerificationState.CameraState(true))
    }
}

/** Asks for the KTP's and the selfie's upload URLs, uploads both images, then submits them. */
class PresignedUrlBlock(private val model: IdentityVerificationViewModel, private val ktpPath: String, private val selfiePath: String,
                        private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = model.intentModel.token
        try {
            val urls = model.repository.uploadUrls(token)
            IdentityVerificationViewModel.trackEvent(model, "GP KYC Get Document Upload Url API Success")
            model.kycSessionId = urls.submission_id.orEmpty()
            for ((type, path) in listOf("KTP" to ktpPath, "SELFIE" to selfiePath)) {
                val url = urls.documents?.get(type)?.url ?: throw VerificationCallFailed(ApiErrorType.Undefined("Document URL is null", false))
                model.repository.upload(token, url, path)
            }
        } catch (e: VerificationCallFailed) {
            return IdentityVerificationViewModel.handleApiError(model, setMenuUiListener.API_GET_PRESIGNED_URL, e.error)
        }
        model.verificationState.postValue(IdentityVerificationState.ConfirmState)
        IdentityVerificationViewModel.trackEvent(model, "GP KYC Document Submission API Started")
        ConfirmUploadBlock(model, null).invoke(scope)
    }
}

/** Submits the uploaded documents; then the verification is done. */
class ConfirmUploadBlock(private val model: IdentityVerificationViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.repository.confirm(model.intentModel.token, model.kycSessionId)
        } catch (e: VerificationCallFailed) {
            return IdentityVerificationViewModel.handleApiError(model, setMenuUiListener.API_CONFIRM_UPLOAD, e.error)
        }
        IdentityVerificationViewModel.trackEvent(model, "GP KYC Document Submission API Success")
        model.verificationStatus = DocumentVerificationResultStatus.COMPLETED
        model.loadingState.postValue(IdleProgress)
        model.verificationState.postValue(IdentityVerificationState.DoneState)
    }
}

/** An event of the verification, with the partner and, for a failed call, its code and message. */
class TrackEventBlock(private val model: IdentityVerificationViewModel, private val event: String, private val code: String?,
                      private val message: String?, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.tracker.track(event,
        mapOf("Partner" to model.intentModel.partner) + (if (code != null) mapOf("ErrorCode" to code, "ErrorMessage" to message) else emptyMap()))
}

class ConsentErrorBlock(private val model: IdentityVerificationViewModel, private val api: String, private val code: Int,
                        private val message: String, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.tracker.track("GP KYC Consent API Failed",
        mapOf("Partner" to model.intentModel.partner, "Api" to api, "ErrorCode" to code, "ErrorMessage" to message))
}

/** Leaving the verification, from the screen [reason] names. */
class CloseTrackBlock(private val model: IdentityVerificationViewModel, private val reason: String, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.tracker.track("GP KYC Back Pressed", mapOf("Screen" to reason))
}

class TrackUploadScreenViewedJob(private val model: IdentityVerificationViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = IdentityVerificationViewModel.trackEvent(model, "GP KYC Document Upload Screen Viewed")
}

/** A part of the screen that handles back itself while [isActive]. */
interface BackHandler {
    fun isActive(): Boolean
    fun handleBack()
}

/** A failed call as the check's flow data: its kind and the server's message. */
object ExtraDataMapper {
    @JvmStatic
    fun fromApiError(error: ApiErrorType?): DigitalIdentityExtraData = DigitalIdentityExtraData(
        FingerprintDialogDismissReason.API, error?.javaClass?.simpleName ?: "", error?.message ?: "")
}

/** The kinds of files the SDK uploads (constant names are this build's: ID card, its crop, selfie, extra selfie). */
enum class executePostCapture { KTP, KTP_CROPPED, SELFIE, ADDITIONAL_SELFIE }

// Views and configs.

class IdentityVerificationBinding(val root: View) {
    val homeView: HomeView = root.findViewById<HomeView>(R.id.identity_home_view)!!
    val uploadView: UploadDocumentView = root.findViewById<UploadDocumentView>(R.id.identity_upload_view)!!
    val loading: ProgressBar = root.findViewById<ProgressBar>(R.id.identity_loading)!!
}

class MainBindingInitializer(private val activity: IdentityVerificationActivity) : () -> IdentityVerificationBinding {
    override fun invoke() = IdentityVerificationBinding(LayoutInflater.from(activity).inflate(R.layout.activity_identity_verification, null))
}

class HomeScreenConfig(val windowConfig: ViewStyle? = null)

class HomeBindingInitializer(private val activity: IdentityVerificationActivity) : () -> HomeScreenConfig {
    override fun invoke() = HomeScreenConfig()
}

class UploadScreenConfig(val title: String, val windowConfig: ViewStyle? = null)

class UploadBindingInitializer(private val activity: IdentityVerificationActivity) : () -> UploadScreenConfig {
    override fun invoke() = UploadScreenConfig(activity.getString(R.string.identity_upload_title))
}

/** The upload view's button: leaves the check as back does. */
class UploadViewAction(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() = activity.onBackPressed()
}

// State handling.

internal class ViewStateHandler(private val activity: IdentityVerificationActivity) : (IdentityVerificationState?) -> Unit {
    override fun invoke(state: IdentityVerificationState?) {
        val binding = activity.mainBinding.value
        when (state) {
            is IdentityVerificationState.OnboardingState -> {
                ViewStyler.applyWindowStyle(activity.window, activity.homeBinding.value.windowConfig)
                binding.homeView.bind(activity.viewModel.value.intentModel.partner, SubmitConsentAction(activity))
                binding.homeView.visibility = View.VISIBLE
            }
            is IdentityVerificationState.CameraState -> if (state.isPermissionRequested) activity.permissionHelper.requestPermission(1001)
            // A new capture has shown the upload view: its upload starts; a restored one only shows it.
            is IdentityVerificationState.UploadState -> if (binding.uploadView.visibility == View.VISIBLE)
                activity.viewModel.value.getPresignedUrls(state.ktpPath, state.selfiePath) else activity.setUploadUI(true)
            // A failed call: retry makes it again, close leaves as the screen decides.
            is IdentityVerificationState.ApiErrorState -> activity.lanmeMexDialogs!!.show(activity,
                { activity.viewModel.value.onApiCall(state.apiKey) }, { activity.handleErrorDialogClosing(state.apiKey, state.apiError) }, {})
            is IdentityVerificationState.DoneState -> IdentityVerificationActivity.finishWithResult(activity, -1, Intent(), 0)
            else -> {}
        }
    }
}

class LoadingStateHandler(private val activity: IdentityVerificationActivity) : (VerificationLoadingState?) -> Unit {
    override fun invoke(state: VerificationLoadingState?) {
        activity.mainBinding.value.loading.visibility = if (state === ConsentLoadingProgress || state === UploadLoadingProgress) View.VISIBLE else View.GONE
    }
}

/** The consent is given: the button waits until the camera answers. */
class SubmitConsentAction(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() {
        activity.mainBinding.value.homeView.binding.submitConsentButton.isEnabled = false
        activity.viewModel.value.submitConsent(activity.viewModel.value.consentToken)
    }
}

// Camera permission and camera.

/** Opens the camera that takes the ID card and then the selfie (the zero-click camera). */
class VerificationPermissionGranted(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() {
        KycLogger.debug("1001 Permission Accepted", "IdentityVerificationActivity")
        activity.resultPending = true
        activity.cameraLauncher.launch(Intent().setClassName(activity, "kyc.ZeroClickCameraActivity").putExtra("request_code", 1001))
    }
}

class VerificationPermissionDenied(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() {
        KycLogger.debug("1001 Permission Denied", "IdentityVerificationActivity")
        val data = Intent().putExtra("extra_flow_data",
            DigitalIdentityExtraData(FingerprintDialogDismissReason.PERMISSION, "1001", "Permission Denied"))
        IdentityVerificationActivity.finishWithResult(activity, 0, data, 0)
    }
}

/** A failed capture: retry opens the camera again. */
class ErrorDialogPositiveAction(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() = activity.permissionHelper.requestPermission(1001)
}

class ErrorDialogNegativeAction(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() = IdentityVerificationActivity.finishWithResult(activity, 0, null, 2)
}

/** A camera fault: the check closes cancelled with the camera's data. */
class ErrorDialogCloseAction(private val activity: IdentityVerificationActivity, private val data: Intent?) : () -> Unit {
    override fun invoke() = IdentityVerificationActivity.finishWithResult(activity, 0, data ?: Intent(), 1)
}
