/*
 * Appends the view model's saved additional selfie to the shared upload list as ADDITIONAL_SELFIE
 * on each invocation.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.FileUploadData
import kotlin.jvm.internal.Ref

/** Logs and adds a new selfie image to the collected files list. */
internal class AdditionalSelfieAdder(
    private val vm: GoPayIdKycViewModel,
    private val collectedSelfies: MutableList<FileUploadData>,
    private val selfieFile: Ref.ObjectRef<String>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        GoPayIdKycViewModel.log("Adding additional selfie to upload list.")
        val path = FileHelper.toFile(vm.savedState.additionalSelfie).path
        // The Ref's element is read at call time, so whatever was last stored in selfieFile is
        // used.
        collectedSelfies.add(
            FileUploadData(
                path,
                selfieFile.element,
                UploadDocumentType.ADDITIONAL_SELFIE,
            )
        )
    }
}
