/*
 * Wraps a HostDelegate so that launchDeeplink and launchUri run only after their target passes an
 * allowlist check. getConsent goes to the injected consentHandler, getMiniAppAuthCode and
 * trackMiniAppsAnalytics add logging or re-encoding, and every other method forwards unchanged.
 * The guarded path takes the head entry of the shared PendingRequestQueue and requires its method
 * name to match the call. It then picks the allowlist from allowedDomains when the entry's trusted
 * flag is set, or else from the IFrame whose origin equals the entry's origin. This class only
 * reads the queue, so each guarded call relies on one matching entry having been queued before it,
 * in call order.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Base64

import com.talrirel.miniapp.container.data.model.IFrame
import com.talrirel.miniapp.container.data.model.MiniAppAllowedDomainsModel
import com.talrirel.webkit.controller.analytics.factory.getComponentProto
import com.talrirel.webkit.controller.analytics.factory.getPageProto
import com.talrirel.webkit.definitions.constants.GPErrorCodes
import com.talrirel.webkit.definitions.constants.GPErrorMessages
import com.talrirel.webkit.definitions.constants.GPErrorTypes
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.gp.AuthorizeRequest
import com.talrirel.webkit.definitions.gp.AuthorizeResponse
import com.talrirel.webkit.definitions.gp.GetBankAccountTokenResponse
import com.talrirel.webkit.definitions.gp.LaunchPaymentRequest
import com.talrirel.webkit.definitions.gp.LaunchPaymentResponse
import com.talrirel.webkit.definitions.gpanalytics.GetHostMetadataResponse
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.talrirel.webkit.definitions.gpanalytics.TrackEventRequest
import com.talrirel.webkit.definitions.gpbase.GetLocaleResponse
import com.talrirel.webkit.definitions.gpbase.ShareLinkRequest
import com.talrirel.webkit.definitions.gpbase.ShareLinkResponse
import com.talrirel.webkit.definitions.gpconfig.FetchAndActivateRequest
import com.talrirel.webkit.definitions.gpconfig.FetchAndActivateResponse
import com.talrirel.webkit.definitions.gpcontacts.SyncContactsRequest
import com.talrirel.webkit.definitions.gpcontacts.SyncContactsResponse
import com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequest
import com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse
import com.talrirel.webkit.definitions.gpkyc.LaunchGoPayPlusKycRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchGoPayPlusKycResponse
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponse
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCResponse
import com.talrirel.webkit.definitions.gpminiappauth.GetAuthCodeResponse
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkRequest
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkWithCallbackRequest
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkWithCallbackResponse
import com.talrirel.webkit.definitions.gpnavigator.LaunchUriRequest
import com.talrirel.webkit.definitions.gppaychallenge.LaunchChallengeRequest
import com.talrirel.webkit.definitions.gppaychallenge.LaunchChallengeResponse
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBRequest
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBResponse
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeRequest
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeResponse
import com.talrirel.webkit.definitions.gpsupport.LaunchHelpCenterRequest
import com.talrirel.webkit.definitions.gpsystem.GetRootedDeviceInfoResponse
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.registry.gopaycontainer.delegate.HostDelegate

/**
 * Decorator around a [HostDelegate] that enforces the per-mini-app permissions in
 * [MiniAppAllowedDomainsModel]:
 *
 *   - Trusted requests are checked against the mini-app's `allowedExternalLaunchDomains`
 *     (`launchUri`, matched against the URI's host) and `allowedDeeplinks` (`launchDeeplink`).
 *   - Requests from an iframe are checked against that iframe's own `externalDomains` and
 *     `deeplinks`; an iframe that is not listed is rejected.
 *
 * A value is permitted if any entry of the non-empty list equals the lowercased value exactly
 * or is a suffix of it that starts at a dot boundary. Anything else throws a [WebkitError] via [deny].
 */
internal class AllowlistHostDelegate(
    private val delegate: HostDelegate,
    private val allowedDomains: MiniAppAllowedDomainsModel,
    private val consentHandler: suspend (AuthorizeRequest) -> AuthorizeResponse,
    private val analytics: AnalyticsLogger?,
    private val context: Context,
    private val iframes: List<IFrame>?,
    private val pendingRequests: PendingRequestQueue,
) : HostDelegate {

    /**
     * Returns Nothing so checkAllowed can use it as a terminal branch. Every allowlist rejection
     * surfaces as the same NO_PERMISSION WebkitError, so callers cannot tell which list or entry
     * failed.
     */
    private fun deny(): Nothing {
        throw WebkitError(
            GPErrorCodes.NOT_FOUND.toValue(),
            GPErrorMessages.YOU_ARE_NOT_ALLOWED_THIS_OPERATION.toValue(),
            GPErrorTypes.NO_PERMISSION.toValue(),
            gpConstant = GPWebkitConstants.GP_NO_PERMISSION.toValue(),
        )
    }

    /**
     * Returns normally only when a match is found and throws through deny otherwise. A null or
     * empty list always denies, so an unset allowlist blocks the call rather than allowing it.
     */
    private fun checkAllowed(value: String, allowed: List<String>?) {
        val v = value.lowercase()
        val permitted = !allowed.isNullOrEmpty() && allowed.any { entry ->
            val e = entry.lowercase()
            // An entry without a leading dot gets one prepended before the suffix test, so entry
            // "example.com" admits "pay.example.com" but not "badexample.com". An entry
            // ".example.com" admits "pay.example.com" but not "example.com" itself, because
            // equality is compared against the dotted form. The isNotEmpty guard keeps an empty
            // entry from becoming "." and matching any value that ends in a dot.
            e.isNotEmpty() && (e == v || v.endsWith(if (e.startsWith(".")) e else ".$e"))
        }
        if (!permitted) deny()
    }

    /**
     * method names the expected pending entry and value is what gets matched. allowed is the list
     * used for entries with trusted set, and iframeAllowed selects the list from a matching
     * IFrame. action runs only after the chosen check passes and never when any earlier step
     * throws.
     */
    private suspend fun checkAndRun(
        method: String,
        value: String,
        allowed: List<String>?,
        iframeAllowed: (IFrame) -> List<String>?,
        action: suspend () -> Unit,
    ) {
        // poll removes the head entry before the method comparison, so a mismatched head is
        // consumed and the call fails with INTERNAL_ERROR. An empty queue fails the same way.
        val meta = pendingRequests.queue.poll()?.takeIf { it.method == method }
            ?: throw WebkitError(
                "INTERNAL_ERROR",
                "SOME ERROR OCCURRED",
                "INTERNAL_ERROR",
                gpConstant = GPWebkitConstants.GP_EXCEPTION.toValue(),
            )
        // A null origin is rejected even for entries with trusted set, because origin is checked
        // before the flag.
        val logicalOrigin = meta.origin ?: throw WebkitError(
            "INTERNAL_ERROR",
            "SOME ERROR OCCURRED",
            "INTERNAL_ERROR",
            gpConstant = GPWebkitConstants.GP_EXCEPTION.toValue(),
        )
        // Entries with trusted set are matched only against the mini-app-level lists from
        // allowedDomains and never consult iframes.
        if (meta.trusted) {
            checkAllowed(value, allowed)
            action()
            return
        }
        // Look up the iframe whitelist by the origin recorded for the pending request.
        val iframe = iframes?.find { it.origin == logicalOrigin }
        // find returns the first iframe with an equal origin, so with duplicate origins only the
        // first entry's lists apply. A null iframes list behaves like no match.
        if (iframe != null) {
            checkAllowed(value, iframeAllowed(iframe))
            action()
            return
        }
        // Reached when the origin matches no listed iframe, giving a distinct
        // IFRAME_NOT_WHITELISTED code instead of the generic error that deny throws.
        throw WebkitError(
            "IFRAME_NOT_WHITELISTED",
            GPErrorMessages.YOU_ARE_NOT_ALLOWED_THIS_OPERATION.toValue(),
            GPErrorTypes.NO_PERMISSION.toValue(),
            gpConstant = GPWebkitConstants.GP_NO_PERMISSION.toValue(),
        )
    }

    override suspend fun fetchAndActivate(request: FetchAndActivateRequest): FetchAndActivateResponse =
        delegate.fetchAndActivate(request)

    override suspend fun fetchPelteViaCurrentKycSubmissionStatus(
        activity: Activity,
        request: FetchPelteViaCurrentKycSubmissionStatusRequest,
    ): FetchPelteViaCurrentKycSubmissionStatusResponse =
        delegate.fetchPelteViaCurrentKycSubmissionStatus(activity, request)

    override suspend fun getBankAccountToken(activity: Activity): GetBankAccountTokenResponse =
        delegate.getBankAccountToken(activity)

    /**
     * Consent requests skip delegate entirely and go to consentHandler; the activity argument is
     * not passed on.
     */
    override suspend fun getConsent(activity: Activity, request: AuthorizeRequest): AuthorizeResponse =
        consentHandler(request)

    override suspend fun getHostMetadata(): GetHostMetadataResponse = delegate.getHostMetadata()

    override suspend fun getLocale(activity: Activity): GetLocaleResponse = delegate.getLocale(activity)

    // Logs the lifecycle of the auth code request around the delegate call.
    override suspend fun getMiniAppAuthCode(activity: Activity): GetAuthCodeResponse {
        analytics?.log(LOG_AUTH_CODE_TRIGGERED)
        return try {
            val response = delegate.getMiniAppAuthCode(activity)
            analytics?.log(LOG_AUTH_CODE_SUCCESS)
            response
        } catch (t: Exception) {
            // Logs the exception message under "error" when one is present and passes null when
            // the message is null. It then rethrows the same exception, so callers see the
            // delegate's failure unchanged.
            analytics?.log(LOG_AUTH_CODE_FAILED, error = t.message?.let { mapOf(KEY_ERROR to it) })
            throw t
        }
    }

    override suspend fun getRootedDeviceInfo(): GetRootedDeviceInfoResponse = delegate.getRootedDeviceInfo()

    override suspend fun launchChallenge(activity: Activity, request: LaunchChallengeRequest): LaunchChallengeResponse =
        delegate.launchChallenge(activity, request)

    /**
     * Deeplinks are compared as whole lowercased strings, so the suffix rule applies to the full
     * deeplink text rather than to a parsed host.
     */
    override suspend fun launchDeeplink(activity: Activity, request: LaunchDeeplinkRequest) =
        checkAndRun(
            "launchDeeplink",
            request.deeplink,
            allowedDomains.allowedDeeplinks,
            { it.deeplinks },
        ) { delegate.launchDeeplink(activity, request) }

    override suspend fun launchDeeplinkWithCallback(
        activity: Activity,
        request: LaunchDeeplinkWithCallbackRequest,
    ): LaunchDeeplinkWithCallbackResponse = delegate.launchDeeplinkWithCallback(activity, request)

    override suspend fun launchGoPayPlusKyc(
        activity: Activity,
        request: LaunchGoPayPlusKycRequest,
    ): LaunchGoPayPlusKycResponse = delegate.launchGoPayPlusKyc(activity, request)

    override suspend fun launchHelpCenter(activity: Activity, request: LaunchHelpCenterRequest) =
        delegate.launchHelpCenter(activity, request)

    override suspend fun launchKyc(activity: Activity, request: LaunchKYCRequest): LaunchKYCResponse =
        delegate.launchKyc(activity, request)

    override suspend fun launchKycChallenge(
        activity: Activity,
        request: LaunchKYCChallengeRequest,
    ): LaunchKYCChallengeResponse = delegate.launchKycChallenge(activity, request)

    override suspend fun launchPayment(activity: Activity, request: LaunchPaymentRequest): LaunchPaymentResponse =
        delegate.launchPayment(activity, request)

    override suspend fun launchPin(activity: Activity, request: LaunchPinChallengeRequest): LaunchPinChallengeResponse =
        delegate.launchPin(activity, request)

    override suspend fun launchPinNB(
        activity: Activity,
        request: LaunchPinChallengeNBRequest,
    ): LaunchPinChallengeNBResponse = delegate.launchPinNB(activity, request)

    override suspend fun launchUri(activity: Activity, request: LaunchUriRequest) {
        // A URI without a host, such as a relative path, throws here before checkAndRun runs, so
        // no pending entry is taken from the queue for that call.
        val host = Uri.parse(request.uri).host
            ?: throw WebkitError(
                "INTERNAL_ERROR",
                "SOME ERROR OCCURRED",
                "INTERNAL_ERROR",
                gpConstant = GPWebkitConstants.GP_EXCEPTION.toValue(),
            )
        checkAndRun(
            "launchUri",
            host,
            allowedDomains.allowedExternalLaunchDomains,
            { it.externalDomains },
        ) { delegate.launchUri(activity, request) }
    }

    override suspend fun shareLink(activity: Activity, request: ShareLinkRequest): ShareLinkResponse =
        delegate.shareLink(activity, request)

    override suspend fun syncContacts(request: SyncContactsRequest): SyncContactsResponse =
        delegate.syncContacts(request)

    override suspend fun trackBinaryEvent(request: TrackBinaryEventRequest) =
        delegate.trackBinaryEvent(request)

    /**
     * Converts a generic event into exactly one binary event sent through
     * delegate.trackBinaryEvent; the original request itself is never forwarded.
     */
    override suspend fun trackMiniAppsAnalytics(request: TrackEventRequest) {
        val eventName = request.eventName
        // config is null whenever analytics is null, and it is passed to the proto builders in
        // that state.
        val config = analytics?.configuration
        // A missing or empty user_action counts as "clicked", so only the exact lowercase value
        // "viewed" selects the page payload. Values such as "Viewed" or "clicked" both go to the
        // component branch.
        val isViewed = request.metaDataMap[META_DATA_USER_ACTION]
            .orEmpty()
            .ifEmpty { DEFAULT_USER_ACTION } == USER_ACTION_VIEWED
        if (isViewed) {
            // NO_WRAP keeps the base64 text on one line without newline characters. The page and
            // component branches differ only in the proto builder and the type label.
            val encodedData = Base64.encodeToString(
                getPageProto(
                    CacheKeyGenerator.generate(request.metaDataMap),
                    eventName,
                    null,
                    config,
                    context,
                ).toByteArray(),
                Base64.NO_WRAP,
            )
            delegate.trackBinaryEvent(
                TrackBinaryEventRequest.newBuilder()
                    .setEventName(eventName)
                    .setType(TRACK_BINARY_TYPE_PAGE)
                    .setEncodedData(encodedData)
                    .build()
            )
        } else {
            val encodedData = Base64.encodeToString(
                getComponentProto(
                    CacheKeyGenerator.generate(request.metaDataMap),
                    eventName,
                    null,
                    config,
                    context,
                ).toByteArray(),
                Base64.NO_WRAP,
            )
            delegate.trackBinaryEvent(
                TrackBinaryEventRequest.newBuilder()
                    .setEventName(eventName)
                    .setType(TRACK_BINARY_TYPE_COMPONENT)
                    .setEncodedData(encodedData)
                    .build()
            )
        }
    }

    /**
     * The user_action key and its "viewed" value must match what arrives in metaDataMap for the
     * page branch to be chosen. The two type labels are the only thing in the outgoing
     * TrackBinaryEventRequest that tells page payloads from component payloads.
     */
    companion object {
        private const val LOG_AUTH_CODE_TRIGGERED = "GP Mini App AuthCode Triggered"
        private const val LOG_AUTH_CODE_SUCCESS = "GP Mini App AuthCode Request Success"
        private const val LOG_AUTH_CODE_FAILED = "GP Mini App AuthCode Request Failed"
        private const val KEY_ERROR = "error"
        private const val META_DATA_USER_ACTION = "user_action"
        private const val DEFAULT_USER_ACTION = "clicked"
        private const val USER_ACTION_VIEWED = "viewed"
        private const val TRACK_BINARY_TYPE_PAGE = "gopay-container-page"
        private const val TRACK_BINARY_TYPE_COMPONENT = "gopay-container-component"
    }
}
