/*
 * When a guideline is chosen, has the guide view model select it, then passes it to
 * PreviewSizeResolver with the receiver and its lanmeMexDialogs.
 */
package unnamed

import ui.SpaceChecker

class GuideClickHandler(private val receiver: SpaceChecker) : Function1<GuidelineType, Unit> {
    override fun invoke(it: GuidelineType) {
        (receiver.viewModelLazy.value as GuideViewModel).selectGuide(receiver.guideContext, it)
        PreviewSizeResolver.resolve(receiver.lanmeMexDialogs, receiver, it)
    }
}
