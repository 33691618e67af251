/*
 * Supplies the default contact store each time it is invoked, through the static accessor.
 */
package unnamed

/** Store -> ContactStore.default() */
class StoreLookup(private val holder: ContactStoreHolder) : () -> ContactStore {
    override fun invoke(): ContactStore {
        val store = holder.store
        return ContactStore.default()
    }
}
