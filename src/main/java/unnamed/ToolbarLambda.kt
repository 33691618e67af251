/*
 * Returns whatever the holder's provider yields, once per call.
 */
package unnamed

class ToolbarLambda(private val rtl: ProviderHolder) : Function0<Any> {
	override fun invoke(): Any {
		val first = rtl.provider.get()
		return first
	}
}
