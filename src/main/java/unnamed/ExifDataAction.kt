/*
 * Reports a failed verification, with info built from the given screen, through the screen view
 * model's event reporter.
 */
package unnamed

import ui.VerificationScreen

class ExifDataAction(private val screen: VerificationScreen) : () -> Unit {
    override fun invoke() {
        // Both casts throw ClassCastException if other implementations are supplied.
        val viewModel = screen.viewModel.value as VerificationViewModelImpl
        val screenInfo = ScreenInfo(screen)
        (viewModel.eventReporter.value as EventReporterImpl)
            .report(VerificationResult.VERIFICATION_FAILED, screenInfo)
    }
}
