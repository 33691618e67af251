/*
 * When invoked, passes Guideline.GUIDELINE_SELFIE to the stored GuidelineAction, as a no-argument
 * callback.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FocusMeteringControlSelfie(private val action: GuidelineAction) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        action.invoke(Guideline.GUIDELINE_SELFIE)
    }
}
