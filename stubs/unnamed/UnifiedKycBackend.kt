// Stands in for the unified identity-check backend (consent, image upload, submission status),
// which is not in the tree: it answers in process. The consent lists the wallet's and the identity
// provider's legal pages (on pay.example); consent submission is accepted; an upload is kept only
// when both image files exist (a missing one fails it) and its submission is then answered as
// responded and valid; an unknown submission is not submitted.
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

object UnifiedKycBackend {
    private val submissions = mutableMapOf<String, List<File>>()

    fun consent(partner: String): UnifiedKycResponse.ConsentData = UnifiedKycResponse.ConsentData(listOf(
        UnifiedKycResponse.ConsentUrl("GOPAY_TERMS_AND_CONDITIONS", "https://pay.example/legal/terms", "Wallet terms"),
        UnifiedKycResponse.ConsentUrl("GOPAY_PRIVACY_POLICY", "https://pay.example/legal/privacy", "Wallet privacy policy"),
        UnifiedKycResponse.ConsentUrl("DIGI_TERMS_AND_CONDITIONS", "https://pay.example/identity/terms", "Identity terms"),
        UnifiedKycResponse.ConsentUrl("DIGI_PRIVACY_POLICY", "https://pay.example/identity/privacy", "Identity privacy policy")))

    /** Records the consent; answers its id. */
    fun submitConsent(partner: String, deviceId: String): String = UUID.randomUUID().toString()

    /** Keeps the images; answers the submission's id. */
    @Synchronized
    fun uploadImages(vararg paths: String): String {
        val files = paths.map { File(it) }
        files.firstOrNull { !it.isFile }?.let { throw FileNotFoundException(it.path) }
        return UUID.randomUUID().toString().also { submissions[it] = files }
    }

    @Synchronized
    fun submissionStatus(submissionId: String): Pair<SubmissionStatus, SubmissionResult?> =
        if (submissionId in submissions) SubmissionStatus.RESPONDED to SubmissionResult.VALID
        else SubmissionStatus.NOT_SUBMITTED to null
}
