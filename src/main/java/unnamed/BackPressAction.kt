package unnamed

import androidx.activity.OnBackPressedDispatcher

/**
 * Action that forwards a back press to the dispatcher
 */
class BackPressAction(
    private val dispatcher: OnBackPressedDispatcher,
) : () -> Unit {
    override fun invoke() {
        // The dispatcher runs registered callbacks before falling back to default handling.
        dispatcher.onBackPressed()
    }
}
