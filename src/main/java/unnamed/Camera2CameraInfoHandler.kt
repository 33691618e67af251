/*
 * Binds a KycActivity's onPermissionDenied(I)V into a one-argument function that can be passed
 * around as a callback. When invoked, it reports to PermissionReporter twice, then posts
 * STATE_UPDATED on the state bus and finishes the bound activity.
 */
package unnamed

import android.app.Activity
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kyc.KycActivity

public class Camera2CameraInfoHandler(info: KycActivity) :
    FunctionReferenceImpl(1, info, KycActivity::class.java, "onPermissionDenied", "onPermissionDenied(I)V", 0),
    Function1<Any?, Unit> {

    override fun invoke(it: Any?): Unit {
        // The argument must be a Number, or this cast throws ClassCastException.
        val number = it as Number
        // receiver is the KycActivity given to the constructor, so this cast holds for every
        // instance built here.
        val activity: Activity = receiver as KycActivity
        val requestCode = KycActivity.requestCode
        PermissionReporter.report()
        PermissionReporter.report()
        val stateBus = KycStateBus.Companion
        // The companion reference is null here, so this call throws.
        (null as KycStateBus.Companion?)!!.stateEvents().postValue(KycSdkState.STATE_UPDATED)
        activity.finish()
    }
}
