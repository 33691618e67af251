package unnamed

/**
 * Moves the flow on with callbacks bound to the activity and its current step.
 */
class DeviceInfoLogger(private val screen: screens.UnifiedKycActivity) : () -> Unit {
    override fun invoke() {
        val step = screen.flowState.step
        // Reads the step once so both callbacks are bound to the same step.
        screen.proceed(
            ScreenAction(screen),
            StepAction(screen, step)
        )
    }
}
