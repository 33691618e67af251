/*
 * When a guideline is tapped, reports it with the entry point to the activity's view model, then
 * shows that guide's dialog.
 */
package unnamed

import kyc.KycActivity

internal class GuidelineClickHandler(private val target: KycActivity) : (GuidelineType) -> Unit {
    override fun invoke(guidelineType: GuidelineType) {
        (target.viewModelLazy.value as BaseKycViewModel as IdKycViewModel).onGuideClicked(target.entryPoint, guidelineType)
        LanmeMexDialogs.showGuide(target.lanmeMexDialogs, target, guidelineType)
    }
}
