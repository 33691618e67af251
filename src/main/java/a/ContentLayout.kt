/*
 * Inflates a fixed layout resource into this LinearLayoutCompat through a ThemedContext wrapper,
 * checks that four required child views are present, then builds a ContentLayoutBinding over
 * itself. Each check throws NullPointerException naming the missing resource, so a layout without
 * any of them fails when the view is constructed.
 */
package a

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings

import unnamed.ContentLayoutBinding
import unnamed.ThemedContext

class ContentLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.LinearLayoutCompat(context, attrs, defStyleAttr) {
    init {
        // Because this view is passed as the root, the inflated children are attached to it
        // directly, so the lookups below search this view's own children.
        LayoutInflater.from(ThemedContext(context)).inflate(2131558515, this)

        ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362338) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(2131362338))
        )

        ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362339) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(2131362339))
        )

        ViewBindings.findChildViewById<LinearLayoutCompat>(this, 2131362574) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(2131362574))
        )

        ViewBindings.findChildViewById<Cancellable>(this, 2131363117) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(2131363117))
        )

        // Reached only after every check passes; the binding is created but not kept.
        ContentLayoutBinding(this)
    }
}
