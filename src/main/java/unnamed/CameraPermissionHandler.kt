/*
 * Logs each granted request code under the IdentityVerificationActivity tag; for code 1001 it also
 * starts the activity's camera with start and error callbacks bound to that activity.
 */
package unnamed

class CameraPermissionHandler(private val receiver: ui.IdentityVerificationActivity) : (Int) -> Unit {
    override fun invoke(requestCode: Int) {
        val message = "$requestCode Permission Accepted"
        AppLogger.log(message, "IdentityVerificationActivity")

        when (requestCode) {
            1001 -> receiver.startCamera(
                CameraStartCallback(receiver),
                CameraErrorCallback(receiver)
            )
        }
    }
}
