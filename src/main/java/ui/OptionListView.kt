/*
 * A ConstraintLayout that shows a styled header and, below it, a vertical list of option rows.
 * bind styles the header and wires the header icon's click to onClick. setItems rebuilds the rows
 * in llRoot from style and data pairs, and each row's click sends that row's UrlMappingData to the
 * listener. The two calls touch different views and may be made in either order.
 */
package ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import com.iab.digitalidentity.sdk.core.network.model.UrlMappingData
import unnamed.InsetsSpaceListener
import unnamed.LineStyle
import unnamed.OptionItemBinding
import unnamed.OptionItemStyle
import unnamed.OptionListStyle
import unnamed.ViewOptionListBinding
import unnamed.ViewStyler

class OptionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view at construction, so every child in the binding exists before bind or
     * setItems is called.
     */
    private val binding: ViewOptionListBinding = ViewOptionListBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun bind(
        listItem: OptionListStyle,
        actionTitle: String?,
        onClick: () -> Unit
    ) {
        binding.run {
            // Insets go to viewTopDummy only; the second slot is null. The request applies the
            // current insets at once.
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, InsetsSpaceListener(viewTopDummy, null))
            ViewCompat.requestApplyInsets(rootLayout)

            ViewStyler.applyBackground(
                rootLayout,
                listItem.background
            )

            ivItemIcon.run {
                ViewStyler.applyImageStyle(
                    this,
                    listItem.header.icon
                )
                // Only the header icon is clickable, not the whole header.
                setOnClickListener { onClick() }
            }

            tvItemTitle.run {
                ViewStyler.applyTextStyle(
                    this,
                    listItem.header.title,
                    false
                )
                // A null or blank title keeps whatever text the header had after styling.
                if (!actionTitle.isNullOrBlank()) text = actionTitle
            }

            ViewStyler.applyViewStyle(
                ivArrow,
                listItem.indicator.style
            )
        }
    }

    fun setItems(
        list: List<Pair<OptionItemStyle, UrlMappingData?>>,
        progressTint: LineStyle,
        listener: (UrlMappingData?) -> Unit
    ) {
        // Old rows are cleared first, so calling setItems again replaces the list instead of
        // appending to it.
        binding.llRoot.removeAllViews()

        // Each row is inflated with this view as parent for its layout params but not attached; it
        // is added to llRoot explicitly at the end.
        list.forEachIndexed { index, data ->
            val clParent = LayoutInflater
                .from(context)
                .inflate(2131558493, this, false)

            // Resolve the item's child views; a missing one aborts with its resource name
            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(clParent, 2131362304)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + clParent.resources.getResourceName(2131362304)
                )
            val ivItemIcon = ViewBindings.findChildViewById<AppCompatImageView>(clParent, 2131362337)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + clParent.resources.getResourceName(2131362337)
                )
            val tvItemTitle = ViewBindings.findChildViewById<StyledTextView>(clParent, 2131363118)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + clParent.resources.getResourceName(2131363118)
                )
            val viewLineHorizontal = ViewBindings.findChildViewById<View>(clParent, 2131363153)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + clParent.resources.getResourceName(2131363153)
                )
            val itemRoot = clParent as ConstraintLayout
            OptionItemBinding(itemRoot)

            val (listItem, detail) = data
            // A null detail gives a null title, so the row keeps its styled text.
            val actionTitle = detail?.title()

            tvItemTitle.run {
                ViewStyler.applyTextStyle(
                    this,
                    listItem.title,
                    false
                )
                if (!actionTitle.isNullOrBlank()) text = actionTitle
            }

            ViewStyler.applyImageStyle(
                ivItemIcon,
                listItem.icon
            )
            ViewStyler.applyImageStyle(
                ivArrow,
                listItem.arrow
            )

            viewLineHorizontal.run {
                // The divider is hidden on the last row only: with three items, rows 0 and 1 show
                // it and row 2 hides it. An empty list adds no rows.
                visibility = if (index != list.size - 1) View.VISIBLE else View.GONE
                ViewStyler.applyBackground(
                    this,
                    progressTint
                )
            }

            // The listener may receive null when the pair carried no data.
            itemRoot.setOnClickListener { listener(detail) }

            binding.llRoot.addView(itemRoot)
        }
    }
}
