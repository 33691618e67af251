/*
 * Single shared function that takes nothing, does nothing and returns Unit.
 */
package unnamed

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
