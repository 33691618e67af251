/*
 * Gets the activity's view model through a ViewModelProvider built from its factory. Repeated
 * calls within that activity's scope return the same instance.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class ViewModelLambda(private val activity: KycBaseActivity) : Function0<Any> {
	override fun invoke(): Any {
		val factory = activity.factory
		val forActivity = ViewModelProvider(activity, factory).get(KycBaseActivity.viewModelClass(activity)) as KycBaseViewModel
		return forActivity
	}
}
