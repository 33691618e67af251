/*
 * Returns a new value from ValueFactory.create each time it is invoked.
 */
package unnamed

class ValueSupplier(private val task: FactoryHolder) : () -> Any? {
    override fun invoke(): Any? {
        val factory = task.factory
        return ValueFactory.create()
    }
}
