/*
 * Defines two constants, Completed and Dropped, with ordinals 0 and 1 in declaration order.
 */
package unnamed

enum class BiometricViewModelCallbackListener {
	Completed,
	Dropped
}
