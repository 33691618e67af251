package unnamed

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Retrieves the KYC session ID from the submit documents session.
 */
class setNavigationBarDividerColor(private val service: SubmitDocumentsService) :
    Lambda<String?>(0), Function0<String?> {

    /** Returns the KYC session ID. */
    override fun invoke(): String? = service.storage.loadState().kycSessionId
}
