/*
 * Chooses a CameraFactoryProvider once, when the object is initialized. It loads candidate
 * factories through either CaptureType.loadAll or ServiceLoader, as a system property decides,
 * takes the one with the highest loadPriority and asks ProviderLookup to resolve it. If no factory
 * loads, or anything throws, a FallbackCameraFactoryProvider is used instead.
 */
package unnamed

import java.util.ServiceLoader

import kotlinx.coroutines.internal.MainDispatcherFactory

internal object ResolutionSelector {
    private val useFastLoader: Boolean =
        SystemPropertyReader.read("kotlinx.coroutines.fast.service.loader")?.toBoolean() ?: true

    @JvmField
    val cameraFactoryProvider: CameraFactoryProvider = createCameraFactoryProvider()

    private fun createCameraFactoryProvider(): CameraFactoryProvider {
        return try {
            val factories = if (useFastLoader) {
                CaptureType.loadAll()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }

            factories.maxByOrNull { it.loadPriority }
                ?.let { factory -> ProviderLookup.findProvider(factory, factories) }
                ?: FallbackCameraFactoryProvider(null, null)
        } catch (e: Throwable) {
            // Catching Throwable keeps a loading failure from breaking object initialization; the
            // error is handed to the fallback provider.
            FallbackCameraFactoryProvider(e, null)
        }
    }
}
