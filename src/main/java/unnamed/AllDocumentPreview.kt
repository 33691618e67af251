/*
 * When invoked, shows the KTP guideline if isKtp is true, or else the selfie guideline, then
 * tracks a Zero Click "All Document Preview" event tagged with the screen's entry source.
 */
package unnamed

import kyc.DocumentPreviewScreen

class AllDocumentPreview(private val screen: DocumentPreviewScreen, private val isKtp: Boolean) : Function0<Unit> {

    override fun invoke() {
        val dialogs = screen.lanmeMexDialogs
        LanmeMexDialogs.showGuideline(dialogs, screen,
            if (isKtp) GuidelineType.GUIDELINE_KTP else GuidelineType.GUIDELINE_SELFIE)
        val tracker = screen.eventTracker.getValue() as OnboardingEventTracker
        tracker.trackEvent(screen.entrySource.getValue() as String,
            if(isKtp) {"KTP"} else{"Selfie"}, "Zero Click", "All Document Preview")
    }
}
