/*
 * When invoked, returns whatever the callback owner's provider supplies.
 */
package unnamed

class RequestsValidator(private val callback: RequestHost) : () -> Any? {
    override fun invoke(): Any? {
        return callback.owner.provider.provide()
    }
}
