/*
 * A LinearLayout that inflates its own layout resource, adds it as its only child, and binds a
 * progress bar and two caption views from it by hand. setProgress forwards the value to the bound
 * progress bar.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings

public class ProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    public val binding: ProgressLayoutBinding

    init {
        // Inflated with attachToRoot set to false and then added explicitly, so the inflated root
        // becomes a single child of this view.
        val root = LayoutInflater.from(context).inflate(2131558475, this, false)
        addView(root)
        val layout = root as LinearLayout
        // Holds the ID currently being looked up, so the exception below names the first required
        // view that was not found.
        var missingId = 2131362698
        binding = run {
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, 2131362698)
            if (progressBar != null) {
                missingId = 2131363093
                val firstCaption = ViewBindings.findChildViewById<ui.CaptionView>(root, 2131363093)
                if (firstCaption != null) {
                    missingId = 2131363094
                    val secondCaption = ViewBindings.findChildViewById<ui.CaptionView>(root, 2131363094)
                    if (secondCaption != null) {
                        // The inflated root is passed both as the binding's root and as its layout
                        // field.
                        return@run ProgressLayoutBinding(layout, layout, progressBar, firstCaption, secondCaption)
                    }
                }
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    public fun setProgress(progress: Int) {
        binding.progressBar.progress = progress
    }
}
