/*
 * Returns a File for the service's input directory under the fallback path, and throws if
 * inputData is null.
 */
package unnamed

import android.content.Context
import com.iab.digitalidentity.sdk.core.network.service.KycSdkDataCaptureService
import java.io.File

class IfNeededFileFactory(
    private val context: Context,
    private val service: KycSdkDataCaptureService
) : () -> File {

    override fun invoke(): File {
        val context: Context = context
        val directoryName = service.inputData!!.directoryName
        // Plain string concatenation, so no separator is added between the parts.
        return File(PathResolver.fallbackPath(context) + directoryName)
    }
}
