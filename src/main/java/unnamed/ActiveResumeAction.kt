/*
 * A no-argument callable that, when invoked, reads the error type's recoverable flag and its extra
 * data, then passes both with the stored listener to the URL handler's handleResult.
 */
package unnamed

import kyc.UrlHandler
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.network.ApiErrorType

class ActiveResumeAction(
    private val url: UrlHandler,
    private val listener: MenuUiListener,
    private val type: ApiErrorType
) : () -> Unit {
    override fun invoke() {
        val id = type.isRecoverable
        val data: DigitalIdentityExtraData = type.toExtraData()
        url.handleResult(listener, id, data)
    }
}
