/*
 * Returns the result of kycCoreSdk.create() on the wrapped state at each call.
 */
package unnamed

class DeviceStateCallback(private val accessValidationCallback: KycState.NotEnoughSpace) : () -> Any? {

    override fun invoke(): Any? {
        return accessValidationCallback.kycCoreSdk.create()
    }
}
