/*
 * Uploads a file with a token to the translation service and returns its response.
 */
package unnamed

import java.io.File

suspend fun translateLocale(connected: KycModule, token: String, file: File) =
    connected.component.network.translationService.get()
        .translate(token, FileUploadBody(file))
