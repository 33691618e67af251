/*
 * A shared no-op handle that has no owner, leaves every error unhandled, and ignores dispose.
 */
package unnamed

object NonDisposableHandle : LinkedHandle {
    override fun owner(): CameraXExternalSyntheticLambda3? = null
    override fun handleError(p0: Throwable): Boolean = false
    override fun dispose() = Unit
    override fun toString(): String = "NonDisposableHandle"
}
