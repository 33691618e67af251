package unnamed

/** The auth callback of the flow that was launched last. */
class AuthCallbackHolder {
    @JvmField
    var callback: AuthCallback? = null
}
