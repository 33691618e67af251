package unnamed

/**
 * State the Flutter entry shares with the SDK's flows; it is the auth callback of each launch.
 */
class KycState : AuthCallback {
    /** Help-center switches per screen, as last sent by the Flutter side. */
    var helpCenterEnabled: Map<String, Boolean> = emptyMap()
}
