/*
 * Starts the KYC flow. It launches a background task on the background dispatcher, tracks an
 * execution event, posts Executing to flowState, and then launches a main task with no dispatcher
 * given.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class KycFlowLambda(private val info: KycScreens.PelteViaScreen) : Function0<Any> {
	override fun invoke(): Any {
		val value = info.viewModelLazy.value
		val function = value as KycFlowViewModel
		CoroutineStarter.start(function.viewModelScope, function.dispatchers.background, null, KycFlowBackgroundTask(function, null))
		val value1 = info.viewModelLazy.value as KycFlowViewModel
		val value2 = value1.trackerLazy.value
		value2.track("ExecutePelteViaFlowState", value1.eventProperties, null, null, null)
		// postValue is used, so observers see Executing on the main thread after this call
		// returns.
		value1.flowState.postValue(KycFlowStatus.Executing)
		CoroutineStarter.start(value1.viewModelScope, null, null, KycFlowMainTask(value1, null))
		return Unit
	}
}
