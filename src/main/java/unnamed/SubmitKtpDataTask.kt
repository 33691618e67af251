/*
 * Coroutine body that submits the collected KTP data for the E_SIGN flow through the session
 * repository's API service. State 0 gathers the intent token, screen info, flow code, KYC payload
 * and selfie capture method. It wraps the payload and capture method into a submission body and
 * issues the request. State 1 receives the resumed response. Both states rethrow a failure result.
 * create and invoke each construct a fresh task for the same view model.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

import kotlin.Unit
import kotlin.jvm.functions.Function1

class SubmitKtpDataTask(private val viewModel: KtpSubmissionViewModel, flash: CoroutineContinuation) :
    SuspendLambdaBase(1, flash), Function1<CoroutineContinuation, Any?> {

    // resume point of the coroutine
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0->{
                if (result is CoroutineResult.Failure) {
                    throw result.exception
                }
                val repository = viewModel.sessionRepositoryLazy.value
                // intentModel is asserted non-null, so running this before it is set throws a
                // NullPointerException.
                val token = viewModel.intentModel!!.getToken()
                val screenInfo = viewModel.screenInfoProviderLazy.value.getScreenInfo()
                val flowCode = KycFlowType.E_SIGN.code
                val writeKycResponsePayload = viewModel.kycPayload
                val selfieCaptureMethod = viewModel.captureMethod
                val capturemethod = UnifiedKycResponse.PelteViaSubmissionMetaData(selfieCaptureMethod)
                // The label advances before the call so that resumption enters state 1.
                label = 1
                val value = (repository as SessionRepositoryImpl).apiServiceProvider.get().updateRouteSubmissionUrls(
                    token,
                    screenInfo,
                    flowCode,
                    UnifiedKycResponse.PelteViaSubmissionBody(writeKycResponsePayload, capturemethod),
                    this,
                )
                // COROUTINE_SUSPENDED is passed up unchanged. Any other value is the completed
                // response.
                return if (value === coroutine_suspended) {
                    coroutine_suspended
                } else {
                    value
                }
            }
            1->{
                if (result is CoroutineResult.Failure) {
                    throw result.exception
                }
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        return SubmitKtpDataTask(viewModel, completion)
    }

    override fun invoke(completion: CoroutineContinuation): Any? {
        return SubmitKtpDataTask(viewModel, completion).invokeSuspend(Unit)
    }
}
