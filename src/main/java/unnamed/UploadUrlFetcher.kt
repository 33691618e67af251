package unnamed

/** The URL a data-capture archive is posted to, with the form fields that go with it. */
data class UploadUrls(val url: String, val fields: Map<String, Any?>)

object UploadUrlFetcher {
    /**
     * Asks the SDK's data-capture server (the setting [SdkEnvironment.dataCaptureUrl]) for upload
     * URLs under the request's name. The answer goes to [onSuccess] when [filter] (if any) accepts
     * it; otherwise the error text is reported through [failureSender] and goes to [onError].
     */
    suspend fun fetchUploadUrls(
        failureSender: ServiceFailureSender,
        request: ApiRequestInfo,
        onRequest: suspend () -> Unit,
        filter: ((UploadUrls) -> Boolean)?,
        onSuccess: suspend (UploadUrls) -> Unit,
        onError: suspend (String?) -> Unit
    ) {
        var urls: UploadUrls? = null
        val error = try {
            onRequest()
            val api = SdkComponentHolder.component!!.dataCaptureApiProvider.get()
            val response = api.getUploadUrls(SdkEnvironment.dataCaptureUrl + request.name, request)
            urls = response.body()?.takeIf { response.isSuccessful && filter?.invoke(it) != false }
            response.errorBody()?.let { ErrorBodyReader.read(it) } ?: "Failed to get upload urls, code: ${response.code()}"
        } catch (e: Exception) {
            e.toString()
        }
        if (urls != null) {
            onSuccess(urls)
        } else {
            failureSender.send(request, error)
            onError(error)
        }
    }
}
