/*
 * Calls lookup with the activity on the activity's ServiceLocator and returns the result.
 */
package unnamed

class ServiceLookup(private val activity: ui.KycActivity) : () -> Any? {
    override fun invoke() = (activity.serviceLocator.value as
            ServiceLocator).lookup(activity)
}
