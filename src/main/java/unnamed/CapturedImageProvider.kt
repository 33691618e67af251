/*
 * Each call returns the current captured image from CapturedImageStore.
 */
package unnamed

class CapturedImageProvider(private val owner: SelfieScanViewModel) : () -> Any? {
    override fun invoke(): Any? {
        val capturedImageStore = owner.imageStore
        return CapturedImageStore.current()
    }
}
