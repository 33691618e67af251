package unnamed

import com.talrirel.webkit.definitions.constants.GPAnalyticsMethod
import com.talrirel.webkit.definitions.gpanalytics.GetHostMetadataResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fills [result] with the user identifier, asking the host for its metadata over the
 * method channel when [identifier] is null or empty.
 */
internal class UserIdFallbackResolver(
    private val result: Ref.ObjectRef<String>,
    private val identifier: String?,
    private val impl: HostPlugin,
) {
    suspend fun resolve() {
        coroutineScope {
            val metadata = async {
                // Only a non-empty identifier skips the channel call; an empty string still asks
                // the host.
                if (!identifier.isNullOrEmpty()) {
                    return@async identifier
                }
                // Suspends until the channel result handler resumes with the decoded response
                val response = suspendCancellableCoroutine<GetHostMetadataResponse> { continuation ->
                    val channel = HostPlugin.methodChannel(impl)

                    channel.invokeMethod(
                        GPAnalyticsMethod.GET_HOST_METADATA.toValue(),
                        null,
                        ProtoResultHandler.create(
                            continuation,
                            HostMetadataParser,
                            GPAnalyticsMethod.GET_HOST_METADATA.toValue(),
                        ),
                    )
                }
                // The identifier comes from the decoded host response, whatever value it carries.
                response.userIdentifier
            }
            // The result is written only after the async block finishes, inside coroutineScope, so
            // callers read it after resolve returns.
            result.element = metadata.await()
        }
    }
}
