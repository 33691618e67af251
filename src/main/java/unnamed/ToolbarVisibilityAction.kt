package unnamed

import android.view.View

class ToolbarVisibilityAction(
    private val space: StorageError.NotEnoughSpace
) : () -> Unit {

    override fun invoke() {
        // Enable the call to action only while its view is shown
        if (space.binding.value.ctaView.visibility == View.VISIBLE) {
            space.binding.value.ctaView.setCTAState(true)
        }

        StorageError.NotEnoughSpace.refresh(space)
    }
}
