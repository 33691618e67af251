/*
 * Passes the given menu listener to handleMenuAction on the activity's lazily obtained view model
 * when invoked.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class ResolutionsAction(
    private val activity: KycBaseActivity,
    private val listener: MenuUiListener
) : Function0<Unit> {
    override fun invoke() {
        val target = activity.viewModelLazy.value
        target.handleMenuAction(listener)
    }
}
