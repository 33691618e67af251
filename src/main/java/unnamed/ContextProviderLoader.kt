/*
 * Returns the ContextProvider singleton instance each time it is invoked, typed as Any?.
 */
package unnamed

class ContextProviderLoader(
    private val viewModel: GoPayIDKYCViewModel
) : () -> Any? {
    override fun invoke(): Any? {
        val contextProvider = viewModel.contextProvider
        return ContextProvider.getInstance()
    }
}
