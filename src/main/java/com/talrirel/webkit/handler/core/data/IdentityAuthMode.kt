package com.talrirel.webkit.handler.core.data

/**
 * Auth mode for the GoPay Identity API.
 */
sealed class IdentityAuthMode {
    /** Tokens fetched by the container app. */
    object Container : IdentityAuthMode()

    /** Tokens supplied directly by the host app. */
    object HostToken : IdentityAuthMode()
}
