/*
 * Singleton no-argument function that does nothing and returns Unit.
 */
package unnamed

object NoOpWithoutAsyncResult : () -> Unit {
    override fun invoke(): Unit = Unit
}
