/*
 * Inflates a layout resource into this ConstraintLayout and builds a ThreeButtonBinding from its
 * root and three required child views. Construction fails if any of those children is missing.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import unnamed.CombinationList
import unnamed.ThreeButtonBinding

class ThreeButtonLayout @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    var combinationList: CombinationList? = null

    @JvmField
    val binding: ThreeButtonBinding

    init {
        // The layout is inflated unattached and then added, so the inflated root becomes this
        // view's child and the binding's root. The cast below requires that root to be a
        // ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(2131558652, this, false)
        addView(view)
        // Children are checked in a fixed order, and the first missing one throws a
        // NullPointerException naming its resource, so binding is always set when construction
        // finishes.
        val actionClickableSpan = ViewBindings.findChildViewById<IconView>(view, 2131361888)
        if (actionClickableSpan != null) {
            val animation = ViewBindings.findChildViewById<LabelView>(view, 2131363056)
            if (animation != null) {
                val secondLabel = ViewBindings.findChildViewById<LabelView>(view, 2131363121)
                if (secondLabel != null) {
                    binding = ThreeButtonBinding(view as ConstraintLayout, actionClickableSpan, animation, secondLabel)
                } else {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363121))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363056))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361888))
        }
    }
}
