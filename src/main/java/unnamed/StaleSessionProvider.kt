/*
 * Returns whatever the container's provider yields at the moment it is invoked.
 */
package unnamed

internal class StaleSessionProvider(private val container: CaptureCallbackContainer) :
    Function0<Any?> {
    override operator fun invoke(): Any? {
        return container.provider.get()
    }
}
