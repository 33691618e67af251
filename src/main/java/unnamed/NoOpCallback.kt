/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package unnamed

object NoOpCallback: () -> Unit {
    override fun invoke() {

    }
}
