package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.Pair

class ConstraintInsetsListener(
    private val topView: Pair<View, Int>,
    private val bottomView: Pair<View, Int>
) : OnApplyWindowInsetsListener {

    /**
     * Turns system bar insets into heights for two spacer views, both on the live layout and in
     * two MotionLayout constraint sets.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The listener must be attached to a MotionLayout; any other view throws
        // ClassCastException.
        val constraintSetId = view as MotionLayout

        // Apply insets as heights directly to the top and bottom views
        val topViewLayoutParams = topView.first.layoutParams
        topViewLayoutParams.height = insets.top // Apply top inset as height
        // Reassigning layoutParams is what makes the view request a new layout.
        topView.first.layoutParams = topViewLayoutParams

        val bottomViewLayoutParams = bottomView.first.layoutParams
        bottomViewLayoutParams.height = insets.bottom // Apply bottom inset as height
        bottomView.first.layoutParams = bottomViewLayoutParams

        // Update ConstraintSet for MotionLayout
        // Use top and bottom insets here
        constraintSetId.getConstraintSet(R.id.free_area_cons)?.apply {
            // Constrain topView view height with top inset
            constrainHeight(topView.second, insets.top)
            // Constrain bottomView view height with bottom inset
            constrainHeight(bottomView.second, insets.bottom)
        }

        // Update the second MotionScene ConstraintSet
        // Use top and bottom insets here
        constraintSetId.getConstraintSet(R.id.center_viewfinder_cons)?.apply {
            // Constrain topView view height with top inset
            constrainHeight(topView.second, insets.top)
            // Constrain bottomView view height with bottom inset
            constrainHeight(bottomView.second, insets.bottom)
        }

        // Return the original insets
        return windowInsets
    }
}
