/*
 * Touches the owner's toolbar, then returns ValueResolver's result for Toolbar3's default key.
 */
package unnamed

class LazyValueProvider(private val owner: NotificationApiHelperForM) : () -> Any? {

    override fun invoke(): Any? {
        owner.toolbar
        return ValueResolver.resolve(Toolbar3.defaults.key)
    }
}
