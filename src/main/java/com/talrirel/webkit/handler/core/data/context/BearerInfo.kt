package com.talrirel.webkit.handler.core.data.context

/// Enumeration for different types of bearer information
sealed class BearerInfo {
    /**
     * A container-managed token
     */
    data class ContainerToken(val token: String) : BearerInfo()

    /**
     * A host-managed token approach
     */
    object HostToken : BearerInfo()

    /**
     * A non-bearer flow where no tokens are used
     */
    object NonBearerFlow : BearerInfo()
}
