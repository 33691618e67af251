package unnamed

/**
 * Resets the session, publishes a state update and finishes the activity.
 */
class DeviceLevelUpdater(private val receiver: screens.UnifiedKycActivity) : () -> Unit {
    override fun invoke() {
        // Session is cleared before the update is posted, so observers never see the old session.
        KycSession.clear()
        FlowEvents.stateUpdates().postValue(FlowStatus.STATE_UPDATED)
        receiver.finish()
    }
}
