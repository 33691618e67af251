package com.iab.digitalidentity.sdk.core.network

/** Kind of failure behind an SDK call; [message] is the detail shown or reported with it. */
sealed class KycApiErrorType(val message: String?) {
    object NONE : KycApiErrorType(null)

    class NETWORK_ERROR(message: String?) : KycApiErrorType(message)
}
