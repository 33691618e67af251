/*
 * Produces screen settings for a session activity: it starts from a default instance, merges in
 * another default, then merges the remote config's screen settings. A null config, screen or
 * settings gives defaults instead.
 */
package unnamed

class ProcessingSessionProvider(private val space: KycScreens.SessionActivity) : () -> ScreenSettings {
    override fun invoke(): ScreenSettings {
        val components = space.sessionComponents.value as SessionComponents
        val settings = ScreenSettings()
        settings.mergeWith(ScreenSettings())
        val remoteConfig = components.configHolder.config
        // Screen-specific settings from the remote config, or defaults when absent
        settings.mergeWith(remoteConfig?.screen?.settings ?: ScreenSettings())
        return settings
    }
}
