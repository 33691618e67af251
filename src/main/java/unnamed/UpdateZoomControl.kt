/*
 * Pushes configuration for a cache key and flow to the Flutter cache engine on the main thread.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateZoomControl(
    impl: MiniAppBridge,
    cacheKey: String,
    flow: String,
    configuration: String
) {
    withContext(Dispatchers.Main) {
        // Nothing happens without a cache engine. The engine receives the bridge's activity, Dart
        // executor and lifecycle scope.
        impl.getFlutterCacheEngine()?.updateConfigs(
            cacheKey,
            flow,
            impl.activity,
            configuration,
            impl.getDartExecutor(),
            impl.lifecycleOwner.lifecycleScope
        )
    }
}
