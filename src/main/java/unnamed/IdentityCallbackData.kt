/*
 * Holds the outcome of an identity capture: nullable session id and token, a CaptureResult
 * listener, and extra data that defaults to null.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

data class IdentityCallbackData(@JvmField val sessionId: String?, @JvmField val token: String?, @JvmField val listener: CaptureResult, @JvmField val extraData: DigitalIdentityExtraData? = null) {
    override fun toString(): String =
        "getBiometricCancellationSignal(ICustomTabsCallbackStub=$sessionId, asInterface=$token, valueOf=$listener, asBinder=$extraData)"
}
