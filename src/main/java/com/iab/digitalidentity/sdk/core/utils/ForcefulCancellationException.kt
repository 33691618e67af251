/*
 * A CancellationException subtype that reports its message from its own field.
 */
package com.iab.digitalidentity.sdk.core.utils

import java.util.concurrent.CancellationException

class ForcefulCancellationException : CancellationException() {
    private var cancelMessage: String? = null

    /**
     * Replaces the inherited message with cancelMessage.
     */
    override val message: String?
        get() = cancelMessage

}
