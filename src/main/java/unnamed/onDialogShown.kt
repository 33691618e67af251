/*
 * Suspend-function continuation that stores the value it is resumed with and passes itself back to
 * type.ICustomTabsCallbackStub.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class onDialogShown(
    private val type: BrowserActionsIntentBrowserActionsUrlType,
    flash: shouldSetAeModeAlwaysFlash
) : ResolutionCorrector(flash) {


    var result: Any? = null


    /**
     * Or-ing with Int.MIN_VALUE sets only the top bit, so the lower bits of label stay intact.
     */
    var label = 0


    var ref: Ref.ObjectRef<Any?>? = null


    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flag the continuation as resumed before re-entering the suspend function
        label = label or Int.MIN_VALUE
        return type.ICustomTabsCallbackStub(this)
    }
}
