/*
 * Resolves the activity's session components against the activity itself and returns whatever that
 * lookup yields.
 */
package unnamed

class PlaybackStateAction(private val compat: KycScreens.ResultActivity) : () -> Any? {
    override fun invoke(): Any? =
        (compat.sessionComponents.value as SessionComponents).resolveFor(compat)
}
