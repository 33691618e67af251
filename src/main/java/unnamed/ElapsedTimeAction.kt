/*
 * Zero-argument callback that asks the held activity's dialog helper to show the KTP selfie
 * guideline.
 */
package unnamed

import ui.LanmeMexActivity

class ElapsedTimeAction(
    private val url: LanmeMexActivity,
) : () -> Unit {
    override fun invoke() {
        url.lanmeMexDialogs.showGuideline(
            url,
            GuidelineType.GUIDELINE_KTP_SELFIE
        )
    }
}
