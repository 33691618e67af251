/*
 * Returns a File for the output directory's path with ".zip" appended, creating nothing on disk;
 * it throws ClassCastException if outputDirectory.value is not a File.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.service.KycSdkDataCaptureService
import java.io.File

class ZipFileProvider(private val service: KycSdkDataCaptureService) :
    () -> File {
    override fun invoke(): File {
        return File("${(service.outputDirectory.value as File)}.zip")
    }
}
