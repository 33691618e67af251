package unnamed

import kyc.Dependencies
import android.view.View

/**
 * Action to show the content view
 */
class ShowContentAction(
    private val dependencies: Dependencies,
) : () -> Unit {
    override fun invoke() {
        // Reading the binding value here assumes the binding is already available.
        dependencies.binding.value.contentView.visibility = View.VISIBLE
    }
}
