/*
 * Each call returns what the shared instance's reader holds at that moment.
 */
package unnamed

/** Cache   -> ContactStore.instance.reader.get() */
class ContactCacheLookup(private val provider: ContactStoreProvider) : () -> ContactCache {
    override fun invoke(): ContactCache {
        val store = provider.store
        return ContactStore.instance.reader.get()
    }
}
