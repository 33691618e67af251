package unnamed

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref

/**
 * Resolves the user identifier from the host metadata, or through [UserIdFallbackResolver]
 * when it is missing, then passes it with the host GoID token to the plugin's launcher.
 *
 * @param impl The host plugin instance.
 * @param identifier Value passed through to the launcher.
 */
internal class UserIdResolutionStep(
    private val impl: HostPlugin,
    private val identifier: String?,
) {

    suspend fun resolve() {
        val hostMetadata = HostPlugin.hostMetadata(impl)
        val fallbackValue = hostMetadata?.get("userIdentifier") as? String
        val resolvedUserId = Ref.ObjectRef<String>()
        // A null or empty metadata value is treated as missing, so the fallback resolver always
        // goes to the host channel here.
        if (fallbackValue.isNullOrEmpty()) {
            UserIdFallbackResolver(resolvedUserId, fallbackValue, impl).resolve()
        } else {
            resolvedUserId.element = fallbackValue
        }

        // When no launcher is set, the resolved identifier is dropped and nothing starts.
        HostPlugin.launcher(impl)?.run {
            start(impl.getHostGoIDToken(), resolvedUserId.element, HostPlugin.config(impl), identifier, HostPlugin.callback(impl), HostPlugin.lifecycleOwner(impl).lifecycleScope)
        }
    }
}
