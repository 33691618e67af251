/*
 * Ignores the stored toolbar and returns Toolbar3.values() on each call.
 */
package unnamed

class BiometricManagerApi29Impl(private val toolbar: Toolbar3) : Function0<Any?> {

	override fun invoke(): Any? {
		return Toolbar3.values()
	}

}
