package unnamed

/**
 * Moves the flow of the not-enough-space screen on to the user consent step.
 */
class NotEnoughSpaceHandler(
    private val space: KycScreens.NotEnoughSpace,
) : () -> Unit {
    override fun invoke() {
        // The screen itself is passed in the payload, so the consent step receives its source
        // screen.
        space.flowViewModel.value.navigate(
            KycFlowStep.USER_CONSENT,
            ScreenPayload(space),
        )
    }
}
