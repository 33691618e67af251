/*
 * Ignores the Boolean it receives, including null, and calls promptStrict.valueOf() each time.
 */
package unnamed

import ui.MediaSessionCompatResultReceiverWrapper

class BiometricFragmentApi29Impl(private val promptStrict: MediaSessionCompatResultReceiverWrapper) : Function1<Boolean?, Unit> {

	override fun invoke(value: Boolean?) {
		promptStrict.valueOf()
	}

}
