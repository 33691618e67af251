package unnamed

import com.iab.digitalidentity.sdk.core.network.service.KycSdkDataCaptureService
import java.io.File

class ZipFileProvider(private val service: KycSdkDataCaptureService) : () -> File {

    /**
     * The output file is read again on each call, so the result follows its current value. ".zip"
     * is appended to its string form, so "scan" gives "scan.zip".
     */
    override fun invoke(): File {
        val value = service.outputFile.value
        return File("${value}.zip")
    }
}
