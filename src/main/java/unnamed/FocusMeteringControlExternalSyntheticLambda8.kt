/*
 * Converts 120 dp to pixels with the host view's current display metrics, so the result scales
 * with density; a density of 2.0 gives 240f.
 */
package unnamed

import android.util.TypedValue
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ui.HostView

class FocusMeteringControlExternalSyntheticLambda8(
    private val models: HostView,
) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            120.0f,
            models.resources.displayMetrics,
        )
}
