package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object SdkEnvironment {
    /** Where the ML model archive is downloaded from: a setting. */
    @JvmStatic
    var mlModelsUrl: String = "http://localhost:8080/models/ojo-sdk-models.zip"

    /** Where the data-capture upload URLs are requested (the request's name is appended): a setting. */
    @JvmStatic
    var dataCaptureUrl: String = "http://localhost:8080/"

    /** Where the SDK's background work runs. */
    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun mlModelsEndpoint(): Endpoint = Endpoint(mlModelsUrl)

    class Endpoint(private val url: String) {
        fun getUrl(): String = url
    }
}
