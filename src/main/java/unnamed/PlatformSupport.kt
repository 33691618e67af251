package unnamed

import java.lang.reflect.Method

open class PlatformSupport {
	/**
	 * Adds [exception] to the suppressed exceptions of [e] through [Throwable.addSuppressed],
	 * when that method could be found.
	 */
	open fun addSuppressed(e: Throwable, exception: Throwable) {
		// When no suitable method was found, this does nothing.
		ReflectiveSuppression.addSuppressedMethod?.invoke(e, exception)
	}

	/**
	 * The lookup runs once, when this object is first used.
	 */
	internal object ReflectiveSuppression {
		@JvmField
		val addSuppressedMethod: Method?

		init {
			var addSuppressed: Method? = null
			val methods = Throwable::class.java.methods
			for (method in methods) {
				// get all methods named "addSuppressed", then filter by parameter length and first&only
				// parameter type.
				if (method.name == "addSuppressed") {
					val parameterTypes = method.parameterTypes
					// Overloads without exactly one parameter are skipped.
					val thr = parameterTypes.singleOrNull() ?: continue
					if (thr == Throwable::class.java) {
						addSuppressed = method
						break
					}
				}
			}
			addSuppressedMethod = addSuppressed

			// the suppressed getter is looked up, but not kept
			methods.firstOrNull { it.name == "getSuppressed" }
		}
	}

	open fun defaultRandom(): RandomSource = ThreadLocalRandomSource() as RandomSource
}
