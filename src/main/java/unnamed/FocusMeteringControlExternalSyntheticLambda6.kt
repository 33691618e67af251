/*
 * Callback that copies a Boolean straight into the enabled state of the holder's actionView.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FocusMeteringControlExternalSyntheticLambda6(
    private val view: ActionViewHolder,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        view.actionView.isEnabled = enabled
    }
}
