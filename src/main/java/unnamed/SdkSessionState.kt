/*
 * Holds one flow's launch data in plain mutable fields with no locking; reset clears all six back
 * to null.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.PelteViaFlow

/**
 * The one flow the SDK tracks: every launch overwrites it.
 */
class SdkSessionState {
    var flow: PelteViaFlow? = null
    var url: String? = null
    var correlationId: String? = null
    var requestId: String? = null
    var language: Language? = null
    /**
     * Kept private and reached only through sessionId() and setSessionId, unlike the other fields.
     */
    private var sessionId: String? = null

    fun sessionId(): String? = sessionId

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    fun reset() {
        flow = null
        url = null
        correlationId = null
        requestId = null
        language = null
        sessionId = null
    }
}
