/*
 * Suspending call that submits a challenge answer token through submitRouteChallenge. invoke and
 * create each build a fresh instance bound to the same state and token with the given
 * continuation, and invoke runs it at once. The first step reads the client, transaction,
 * correlation and device identifiers, plus the SDK version and status, from the state. It logs the
 * call and returns whatever submitRouteChallenge returns, which may be the suspension marker. On
 * resume, the second step rethrows a failure or returns the result.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

class AuthenticationCallbackProviderApi28Impl(
    private val state: isLayoutRtl,
    private val token: String,
    flash: shouldSetAeModeAlwaysFlash
) : shouldStopRepeatingBeforeCapture(1, flash), (shouldSetAeModeAlwaysFlash) -> Any? {
    override fun invoke(p1: shouldSetAeModeAlwaysFlash): Any? {
        return AuthenticationCallbackProviderApi28Impl(state, token, p1).invokeSuspend(Unit)
    }

    override fun create(completion: shouldSetAeModeAlwaysFlash): shouldSetAeModeAlwaysFlash {
        return AuthenticationCallbackProviderApi28Impl(state, token, completion)
    }

    private var step: Int = 0

    // Step 0 submits the challenge answer; step 1 returns the resumed result
    override fun invokeSuspend(result: Any?): Any? {
        when (step) {
            0 -> {
                (result as? JpegCaptureDownsizingQuirk.asBinder)?.let { throw it.ICustomTabsCallbackStub }
                val newSessionInternalProvider =
                    state.setInternalConnectionCallback.value as createSessionId
                val clientId = state.AudioAttributesImplApi26Parcelizer.ICustomTabsCallbackStub
                val goPayTransactionId = state.RemoteActionCompatParcelizer
                val transactionId = state.INotificationSideChannelStub
                val correlationId = state.onTransact
                val sdkVersion = state.AudioAttributesCompatParcelizer
                CustomTabsClient1.ICustomTabsCallbackStub(
                    "getKycSessionId",
                    "PelteViaChallengeViewModel"
                )
                val deviceId =
                    (state.valueOf.value as CustomTabsCallbackActivityLayoutState).IconCompatParcelizer()
                val kycStatus = state.read
                // Set before submitting so that a resume through this continuation enters step 1.
                step = 1
                // Sends a single ChallengeAnswer holding this token, the correlation id and the
                // status, with this instance as the continuation; the raw return value, whether a
                // result or the suspension marker, is passed up unchanged.
                return (newSessionInternalProvider as newSessionInternal).values.get().submitRouteChallenge(
                    goPayTransactionId,
                    sdkVersion,
                    deviceId,
                    clientId,
                    transactionId,
                    UnifiedKycResponse.SubmissionChallengeRequest(
                        arrayListOf(
                            UnifiedKycResponse.ChallengeAnswer(
                                this.token,
                                correlationId,
                                kycStatus
                            )
                        )
                    ),
                    this
                )

            }

            1 -> {
                (result as? JpegCaptureDownsizingQuirk.asBinder)?.let {
                    throw it.ICustomTabsCallbackStub
                }
                // On resume, this is the value delivered for the submitRouteChallenge call.
                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
