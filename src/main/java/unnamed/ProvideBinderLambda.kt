/*
 * Returns what the activity's component provider produces for this activity.
 */
package unnamed

class ProvideBinderLambda(private val activity: ui.PartnerLandingActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return activity.componentProvider.value
            .provide(activity)
    }
}
