/*
 * Asks the guideline callback to show the KTP guideline when invoked.
 */
package unnamed

class TorchAction(private val callback: GuidelineCallback) : () -> Unit {
    override fun invoke() {
        callback.invoke(GuidelineType.GUIDELINE_KTP)
    }
}
