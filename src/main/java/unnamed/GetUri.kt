/*
 * Handles a URI string passed to the callback by storing it on the screen's view model, showing
 * the content view and updating the saved state, then triggering load.
 */
package unnamed

import android.view.View
import com.iab.digitalidentity.sdk.gopayid.GoPayIDKYCViewModelSavedState
import kotlin.jvm.internal.Lambda

class GetUri(private val screen: KycScreens.NotEnoughSpace) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(uri: String) {
        screen.viewModel.value.setUri(uri)
        screen.binding.value.contentView.visibility = View.VISIBLE
        // The last four parameters are left at their defaults.
        GoPayIDKYCViewModelSavedState.updateState(
            screen.viewModel.value.savedState,
            false, false, true, "", "", "", "", ""
        )
        // Runs last, after the URI and the saved state are already set.
        screen.viewModel.value.load()
    }
}
