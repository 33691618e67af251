package unnamed

import androidx.activity.OnBackPressedDispatcher

/**
 * Wraps the dispatcher's back press as a no-argument function.
 */
internal class OnBackPressedReference(
    private val dispatcher: OnBackPressedDispatcher
) : Function0<Unit> {

    override fun invoke() {
        dispatcher.onBackPressed()
    }
}
