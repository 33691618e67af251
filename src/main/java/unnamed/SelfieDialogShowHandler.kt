/*
 * When the dialog shows, posts a slide-out of the view by its own measured width and keeps the
 * animator in the shared ref. When an update reaches fraction 1 and the activity is not finishing,
 * the animator is cancelled, the ref cleared and loading turned off.
 */
package unnamed

import camera.ZeroClickCameraActivity
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import kotlin.jvm.internal.Ref

class SelfieDialogShowHandler(private val activity:ZeroClickCameraActivity,private val animatorRef:Ref.ObjectRef<ViewPropertyAnimator?>):(View)->Unit{override fun invoke(fadingView:View){AppLogger.log("SelfieDialog prepareB onShow","ZeroClickCameraActivity")
fadingView.post{animateSlideOut(animatorRef,fadingView,activity)}}
companion object{@JvmStatic fun animateSlideOut(animatorRef:Ref.ObjectRef<ViewPropertyAnimator?>,view:View,activity:ZeroClickCameraActivity){animatorRef.element=view.animate().translationX(view.measuredWidth.toFloat()).setDuration(activity.animationDuration.value).setUpdateListener{onAnimationUpdate(activity,animatorRef,it)}}
/**
 * Fraction 1 is the final frame. Cancelling and nulling the ref here leaves no animator held.
 */
@JvmStatic fun onAnimationUpdate(activity:ZeroClickCameraActivity,animatorRef:Ref.ObjectRef<ViewPropertyAnimator?>,animation:ValueAnimator){if(animation.animatedFraction==1f&&!activity.isFinishing){animatorRef.element?.cancel()
animatorRef.element=null
activity.setLoading(false,true)}}}}
