/*
 * Inflates the host layout and wraps it in HostActivityBinding. A missing ViewStub throws
 * NullPointerException naming the resource, and a root that is not a FrameLayout fails the cast.
 */
package unnamed

import android.view.ViewStub
import android.widget.FrameLayout

import androidx.viewbinding.ViewBindings

class CameraCaptureSessionStateCallbacksNoOpSessionStateCallback(private val activity: kyc.HostActivity) :
    Function0<HostActivityBinding> {

    override fun invoke(): HostActivityBinding =
        with(activity) {
            // The layout is inflated with no parent and attachToRoot false, so the root comes back
            // unattached.
            val root = layoutInflater.inflate(2131558434, null, false)
            val binded =
                ViewBindings.findChildViewById<ViewStub>(root, 2131363149)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(2131363149)
                    )
            HostActivityBinding(root as FrameLayout, binded)
        }
}
