/*
 * Launches a named feature in the Flutter container on the main thread and reports the outcome
 * through a method-channel result.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchFeature(result: MethodChannel.Result, impl: MiniAppBridge, featureName: String) {
    try {
        withContext(Dispatchers.Main.immediate) {
            // If there is no container, nothing launches and the caller still receives
            // success(true).
            impl.getFlutterContainer()?.launchFeature(featureName, impl.launchParams)
        }

        result.success(true)
    } catch (e: CancellationException) {
        result.error("CANCELLED", "Operation cancelled ${e.message}", null)
    } catch (e: Throwable) {
        result.error("LAUNCH_ERROR", e.message ?: "Unknown error", null)
    }
}
