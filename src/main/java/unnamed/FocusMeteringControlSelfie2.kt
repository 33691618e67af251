/*
 * Same as FocusMeteringControlSelfie: invoking it passes Guideline.GUIDELINE_SELFIE to the stored
 * GuidelineAction.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FocusMeteringControlSelfie2(private val action: GuidelineAction) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        action.invoke(Guideline.GUIDELINE_SELFIE)
    }
}
