/*
 * When invoked, returns the result of KycRepository.load() unchanged.
 */
package unnamed

internal class SplashScreenVersion(
    private val viewModel: KycViewModel
) : Function0<Any?> {
    override fun invoke(): Any? = KycRepository.load()
}
