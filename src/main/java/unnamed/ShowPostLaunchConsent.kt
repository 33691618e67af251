/*
 * Answers a mini app's authorize request once the post-launch consents for its scope are known.
 * Pending consents are fetched from the consent SDK. A missing SDK or result, or a scope with no
 * matching consent, completes the authorization directly, and a failed lookup fails it. Otherwise
 * the SDK's post-launch consent view is shown with the matching consents. Its finish, consent,
 * cancel and error callbacks each carry the shared resume flag, builders and continuation, so the
 * response is produced later.
 */
package unnamed

import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.talrirel.webkit.definitions.gp.AuthorizeRequest
import com.talrirel.webkit.definitions.gp.AuthorizeResponse
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal suspend fun MiniAppController.showPostLaunchConsent(
    request: AuthorizeRequest,
    isResumed: Ref.BooleanRef,
    valueBuilder: Value.Builder,
    structBuilder: Struct.Builder,
    responseBuilder: AuthorizeResponse.Builder,
    continuation: Continuation<AuthorizeResponse>
) {
    try {
        // The scope is uppercased for the lookup; a null SDK or a null result falls into the run
        // block and completes at once.
        val pendingConsents = consentSdk
            ?.getPendingConsents(ConsentTrigger.POST_LAUNCH, request.getScope().uppercase())
            ?: run {
                MiniAppController.completeAuthorize(
                    isResumed,
                    valueBuilder,
                    structBuilder,
                    request,
                    responseBuilder,
                    continuation,
                    true
                )
                return
            }

        if (pendingConsents.isFailure) {
            MiniAppController.failAuthorize(
                isResumed,
                request,
                continuation,
                pendingConsents.exceptionOrNull()
            )
            return
        }

        val consents = pendingConsents.getOrNull() ?: emptyList()

        val scope = request.getScope().uppercase()
        // Matching ignores case: scope "location" becomes "LOCATION", and a consent with dataId
        // "Location" lowercases to "location" and matches.
        val allowedScopes = consents.map { it.dataId.lowercase() }

        // If there are no consents available or pre-authorized scopes
        // we directly return to the caller with authorize response.
        if (consents.isEmpty() || allowedScopes.contains(scope.lowercase()).not()) {
            MiniAppController.completeAuthorize(
                isResumed,
                valueBuilder,
                structBuilder,
                request,
                responseBuilder,
                continuation,
                true
            )
            return
        }

        // Otherwise show the post-launch consent view for the consents matching the scope.
        val sdkConsents = consents.filter {
            // Keeps consents whose dataId contains the scope, ignoring case, so scope "location"
            // keeps both "location" and "location_precise"; an empty filter result falls back to
            // all consents.
            it.dataId.contains(
                request.getScope(),
                true
            )
        }.ifEmpty {
            consents
        }

        val sdk = consentSdk ?: return
        val currentActivity = activity
        val onFinish: (List<Any?>) -> Unit = { MiniAppController.completeAuthorize(isResumed, valueBuilder, structBuilder, request, responseBuilder, continuation, true) }
        val onConsentGiven = ResultForwarder(isResumed, valueBuilder, structBuilder, request, responseBuilder, continuation)
        val onError = ConsentErrorHandler(this, isResumed, valueBuilder, structBuilder, request, responseBuilder, continuation)
        val onCancel = ResultForwarder2(isResumed, valueBuilder, structBuilder, request, responseBuilder, continuation)

        sdk.getPostLaunchConsentView(
            currentActivity,
            onFinish,
            onConsentGiven,
            sdkConsents,
            false,
            onCancel,
            null,
            onError,
            null
        )

    } catch (e: Exception) {
        // Any exception thrown above, including one from the SDK, fails the authorization with
        // that exception.
        MiniAppController.failAuthorize(isResumed, request, continuation, e)
    }
}
