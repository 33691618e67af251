/*
 * Removes one trailing ".so" from a string, returning it unchanged when absent.
 */
package unnamed

class SoSuffixRemover : Function1<String, String> {
    companion object {
        @JvmField
        val INSTANCE = SoSuffixRemover()
    }

    override fun invoke(p1: String): String {
        return p1.removeSuffix(".so")
    }

}
