package com.talrirel.webkit.handler.core

import androidx.core.content.FileProvider

/**
 * Dedicated [FileProvider] for the GoPay container.
 */
class ContainerFileProvider : FileProvider() {
    /**
     * Combined with a host-specific prefix to form the provider's full authority string.
     */
    companion object {
        /**
         * Authority extension of this provider.
         */
        const val AUTHORITY_EXTENSION = "gpcontainer.fileprovider"
    }
}
