package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import java.io.IOException

/** Code and message of an SDK error, as its events report them. */
class KycErrorInfo(val code: String, val message: String?)

/** A failed connection is a network error; any other failure has no type of its own. */
fun Throwable.toKycApiErrorType(): KycApiErrorType =
    if (this is IOException) KycApiErrorType.NETWORK_ERROR(message) else KycApiErrorType.NONE

fun KycApiErrorType.toErrorInfo(): KycErrorInfo = KycErrorInfo(javaClass.simpleName, message)

fun AnalyticsLogger.logModelsDownloadFailed(source: String, modelUrl: String, timeToDownload: Int, fileSize: Long, errorMessage: String?) {
    logEvent(
        "GP KYC Training Model Download Failed",
        mapOf(
            "Source" to source,
            "ModelUrl" to modelUrl,
            "TimeToDownload" to timeToDownload,
            "FileSize" to fileSize,
            "ErrorMessage" to errorMessage
        ),
        ""
    )
}
