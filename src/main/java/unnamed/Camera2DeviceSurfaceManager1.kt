/*
 * Suspend state machine that submits the consent request through the KYC API and publishes the
 * outcome to the view model's consentState. On first entry (label 0) it reads the client, session
 * and request ids from the view model, stores the view model in receiver, sets label to 1 and
 * calls submitConsent. If that call suspends, the marker is returned and the response later
 * arrives as p1 at label 1. A successful response tracks an event and posts SUCCESS. An
 * unsuccessful one tracks the first error, launches SubmitConsentErrorTask on the IO dispatcher
 * and posts an error state. A thrown exception is wrapped as a Failure, mapped through
 * KycErrorMapper and reported in the same three ways.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.network.KycApi
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycRequest
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import kotlin.Unit
import kotlin.jvm.functions.Function2

class Camera2DeviceSurfaceManager1(
    private val viewModel: Camera2CapturePipelineTorchTask,
    private val request: UnifiedKycRequest.SubmitConsentRequest,
    completion: Completion?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the API call, 1 after submitConsent has suspended; any other value is
     * rejected.
     */
    private var label = 0

    // Holds the coroutine receiver, then the view model while the call is suspended.
    private var receiver: Any? = null

    /**
     * Builds a fresh instance bound to the given receiver and completion, then runs it from label
     * 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CameraSelector, p2 as Completion) as Camera2DeviceSurfaceManager1).invokeSuspend(Unit)

    override fun invokeSuspend(p1: Any?): Any? {
        var response = p1
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val outcome: Any? = run {
            val task: Camera2CapturePipelineTorchTask
            // On resume (label 1) the view model is restored from receiver, and a Failure result
            // is rethrown so it ends up in the wrapped-failure path.
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                task = receiver as Camera2CapturePipelineTorchTask
                try {
                    if (response is JpegCaptureDownsizingQuirk.Failure) {
                        throw (response as JpegCaptureDownsizingQuirk.Failure).exception
                    }
                } catch (e: Throwable) {
                    return@run JpegCaptureDownsizingQuirk.wrap(JpegCaptureDownsizingQuirk.Failure(e))
                }
            } else {
                // This throw sits outside any try, so a Failure passed in at label 0 propagates
                // out of invokeSuspend instead of being wrapped.
                if (response is JpegCaptureDownsizingQuirk.Failure) {
                    throw (response as JpegCaptureDownsizingQuirk.Failure).exception
                }
                task = viewModel
                val request = this.request
                try {
                    val repository = task.repository.value as KycRepository
                    val clientId = task.clientId
                    val requestId = task.requestId
                    val sessionId = task.sessionId
                    // receiver and label must be saved before the call, because a suspended
                    // submitConsent resumes this same object at label 1.
                    receiver = task
                    label = 1
                    val apiResult = ((repository as KycRepositoryImpl).apiProvider.get() as KycApi)
                        .submitConsent(clientId, sessionId, requestId, request, this)
                    // Returning the marker hands control back to the caller; the response comes
                    // back later as p1.
                    if (apiResult === suspended) {
                        return suspended
                    }
                    response = apiResult
                } catch (e: Throwable) {
                    return@run JpegCaptureDownsizingQuirk.wrap(JpegCaptureDownsizingQuirk.Failure(e))
                }
            }
            try {
                val submitPelteViaConsent = response as UnifiedKycResponse.SubmitConsentApiModel

                // success is nullable, and null is handled the same as false.
                if (submitPelteViaConsent.success == true) {
                    (task.eventTracker.value as EventTracker)
                        .trackEvent("SubmitPelteViaConsent", task.sessionId, null, null, null)
                    task.consentState.postValue(BiometricManager.SUCCESS)
                } else {
                    val errors = submitPelteViaConsent.errors
                    // Only the first error is used; a null or empty list leaves error null, so the
                    // defaults below apply.
                    val error = if (errors != null) {
                        if (errors.isEmpty()) null else errors[0]
                    } else {
                        null
                    }

                    val viewModel = task.eventTracker.value as EventTracker
                    val session = task.sessionId
                    // Example: with no error the event carries code "-1" and cause "Submit consent
                    // failed".
                    val errorCode = error?.code ?: "-1"
                    val errorCause = error?.cause ?: "Submit consent failed"

                    viewModel.trackEvent("SubmitPelteViaConsent", session, null, null, null, errorCode, errorCause)

                    // The code string is parsed with toInt; a non-numeric code throws
                    // NumberFormatException, which the catch below turns into a wrapped Failure.
                    val code = error?.code?.toInt() ?: -1
                    val message = error?.cause ?: "Submit consent failed"
                    CameraEffectOutputOptions.launch(
                        task.viewModelScope,
                        task.dispatchers.io,
                        block = SubmitConsentErrorTask(task, code, message, null)
                    )

                    // The posted state carries the NONE type with the error cause, or an empty
                    // string when there is no error.
                    task.consentState.postValue(
                        BiometricFragmentApi30Impl(KycApiErrorType.NONE(error?.cause ?: ""), error)
                    )
                }
                // Reaching here wraps Unit, so exceptionOrNull below yields null and the failure
                // reporting is skipped.
                JpegCaptureDownsizingQuirk.wrap(Unit)
            } catch (e: Throwable) {
                JpegCaptureDownsizingQuirk.wrap(JpegCaptureDownsizingQuirk.Failure(e))
            }
        }

        // Failure reporting uses the constructor's view model rather than receiver.
        val owner = viewModel
        val failure = JpegCaptureDownsizingQuirk.exceptionOrNull(outcome)
        if (failure != null) {
            val type = KycErrorMapper.toErrorType(failure)
            // Only failures that map to NONE are recorded through IncorrectCaptureStateQuirk and
            // then flushed.
            if (type is KycApiErrorType.NONE) {
                IncorrectCaptureStateQuirk.recordException(failure)
                CustomTabsClient25.flush()
            }
            // pair.first is the numeric code and pair.second the message; both feed the tracked
            // event and the error task.
            val pair = KycErrorMapper.toCodeAndMessage(type)
            val tracker = owner.eventTracker.value as EventTracker
            val sessionId = owner.sessionId
            val code = (pair.first as Number).toInt()
            val message = pair.second as String
            tracker.trackEvent("SubmitPelteViaConsent", sessionId, null, null, null, code.toString(), message)
            val launchCode = (pair.first as Number).toInt()
            val launchMessage = pair.second as String
            CameraEffectOutputOptions.launch(
                owner.viewModelScope,
                owner.dispatchers.io,
                block = SubmitConsentErrorTask(owner, launchCode, launchMessage, null)
            )
            owner.consentState.postValue(BiometricFragmentApi30Impl(type, null))
        }
        return Unit
    }

    /**
     * Copies the view model and request into a new instance; value becomes receiver, which invoke
     * supplies as its CameraSelector argument.
     */
    override fun create(value: Any?, completion: Completion): Completion {
        val manager = Camera2DeviceSurfaceManager1(viewModel, request, completion)
        manager.receiver = value
        return manager
    }
}
