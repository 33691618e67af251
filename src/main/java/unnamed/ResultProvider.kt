/*
 * Returns what the activity's step provider gives when passed that same activity.
 */
package unnamed

class ResultProvider(
    private val space: Screens.KycStepActivity
) : () -> Any? {
    override fun invoke(): Any? {
        return space.stepProvider.value.provide(space)
    }
}
