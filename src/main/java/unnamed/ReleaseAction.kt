/*
 * Returns the release dependencies from ScanDependencies each time it is invoked.
 */
package unnamed

class ReleaseAction(private val instance: ReleaseOwner) : () -> Any? {
    override fun invoke(): Any {
        return ScanDependencies.forRelease()
    }
}
