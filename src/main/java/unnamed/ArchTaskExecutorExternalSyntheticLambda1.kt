/*
 * Callback that calls finish() on the wrapped PlaybackStateCompat when invoked.
 */
package unnamed

class ArchTaskExecutorExternalSyntheticLambda1(private val compat: screens.PlaybackStateCompat) : () -> Unit {
    override fun invoke() {
        compat.finish()
    }
}
