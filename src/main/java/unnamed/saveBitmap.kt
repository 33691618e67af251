/*
 * Uploads a file to the URL from the URL data, or takes the fallback upload when that URL is
 * blank, and passes either result to the callback.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UrlData
import com.iab.digitalidentity.sdk.core.network.service.KycSdkDataCaptureService
import java.io.File

suspend fun saveBitmap(
    service: KycSdkDataCaptureService,
    cc: UploadCallback,
    file: File,
    action: FallbackAction,
    urlData: UrlData?,
) {
    val url = urlData?.b().orEmpty()
    // Default headers apply when urlData or its header value is null.
    val headersFromSdk = urlData?.a() ?: DefaultHeaders.headers
    service.log("getKycUrls success : $url, headers: $headersFromSdk")

    if (url.isNotBlank()) {
        cc.onResult(service.upload(file, url, headersFromSdk))
    } else {
        cc.onResult(service.uploadFallback(file, action, "Empty upload URL in response"))
    }
}
