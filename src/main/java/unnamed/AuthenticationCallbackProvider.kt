/*
 * Callback that ignores its state and returns Toolbar3.asBinder().
 */
package unnamed

class AuthenticationCallbackProvider(private val state: isLayoutRtl) : () -> Any? {
    override fun invoke(): Any? {
        return Toolbar3.asBinder()
    }
}
