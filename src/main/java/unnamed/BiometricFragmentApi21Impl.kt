/*
 * Returns getContentInsetLeft.asInterface applied to promptStrict's layout inflater, evaluated on
 * each invoke.
 */
package unnamed

import ui.MediaSessionCompatResultReceiverWrapper

class BiometricFragmentApi21Impl(private val promptStrict: MediaSessionCompatResultReceiverWrapper) : Function0<Any> {

	override fun invoke(): Any {
		return getContentInsetLeft.asInterface(promptStrict.layoutInflater)
	}

}
