package unnamed

import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.consent_sdk.core.models.MiniAppConsentDetails

/**
 * Suspending consent operations for a mini app: fetch details, add or update consents, list
 * pending consents by request and key, plus a plain, nullable mini app id getter.
 */
interface setDividerDrawable {

    suspend fun fetchMiniAppConsentDetails(): JpegCaptureDownsizingQuirk<MiniAppConsentDetails>
    suspend fun addOrUpdateConsents(request: getAnimationStyle): JpegCaptureDownsizingQuirk<MiniAppConsentDetails>
    suspend fun getPendingConsents(
        request: createDragToOpenListener,
        key: String
    ): JpegCaptureDownsizingQuirk<List<Consent>>

    fun getMiniAppId(): String?

}
