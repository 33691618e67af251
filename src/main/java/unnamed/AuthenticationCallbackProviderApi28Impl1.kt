/*
 * Calls the receiver's asBinder with two callbacks: one that finishes the receiver and one that
 * launches the selfie camera for it.
 */
package unnamed

class AuthenticationCallbackProviderApi28Impl1(private val receiver: screens.PlaybackStateCompat) : () -> Unit {
    override fun invoke() {
        receiver.asBinder(
            ArchTaskExecutorExternalSyntheticLambda1(receiver),
            AsyncLayoutInflaterInflateThread(receiver)
        )
    }
}
