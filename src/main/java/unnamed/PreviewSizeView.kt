/*
 * Vertical layout that inflates a menu, binds a size spec to its target text view and fills a
 * container with option cards. The constructor takes either a single option item or disabled
 * options. The single item wins if both are given, and nothing is filled if neither is. Each card
 * is inflated on its own, its required children are looked up, and its highlight, note, icons,
 * labels and bullet points are bound through the content binder.
 */
package unnamed

import android.app.Activity
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.OptionTextView

class PreviewSizeView(context: Activity, options: OptionItem? = null, disabled: DisabledOptions? = null) : LinearLayout(context, null, 0) {

    /**
     * Holds the root, the card container and the target text view; assigned once in init.
     */
    private var binding : MenuBinding
    private val activity : Activity

    init {
        activity = context
        // Inflates with this view as parent, so the children are attached here before the lookups
        // below.
        LayoutInflater.from(context).inflate(2131558507, this)
        val container: LinearLayout = requireChild(this, 2131362559)
        val target: OptionTextView = requireChild(this, 2131363071)
        binding = MenuBinding(this, container, target)
        orientation = LinearLayout.VERTICAL
        // Clears the container first, so only the cards for the given options remain.
        if (options != null) {
            bindSizes(options.sizeSpec)
            binding.container.run {
                removeAllViews()
                addView(createItemView(options))
                requestLayout()
            }
        } else if (disabled != null) {
            bindSizes(disabled.sizeSpec)
            binding.container.run {
                removeAllViews()
                // One card per disabled item, in list order; an empty list leaves the container
                // empty.
                disabled.items.forEach {
                    addView(createItemView(it))
                }
                requestLayout()
            }
        }
    }

    // Looks up a required child view and fails the same way generated view bindings do.
    private fun <T : View> requireChild(parent: View, id: Int): T =
        ViewBindings.findChildViewById<T>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Binds the spec to the target text, then applies its style and wires two callbacks and a
     * listener that hold the text view, plus a menu callback that also holds the binding.
     */
    private fun bindSizes(sizes: SizeSpec) {
        binding.run {
            target.let { targetTextView ->
                ContentBinder.bind(targetTextView, sizes)
                ContentBinder.bindSettings(targetTextView,
                    sizes.target.style?.resId(),
                    TargetTextCallback(targetTextView),
                    TargetTextListener(targetTextView),
                    MenuTextCallback(binding, targetTextView))
            }
        }
    }
    private fun createItemView(item: OptionItem): ConstraintLayout {
        // Inflated without a parent, so the card is attached only when the caller adds it to the
        // container.
        val view = LayoutInflater.from(activity).inflate(2131558508, null, false)
        // These two cards are only looked up, so a missing one fails with the same error as the
        // other required views.
        requireChild<CardView>(view, 2131362064)
        requireChild<CardView>(view, 2131362070)
        val brandLogo: AppCompatImageView = requireChild(view, 2131362299)
        val brandIcon: AppCompatImageView = requireChild(view, 2131362312)
        val cpuChip: AppCompatImageView = requireChild(view, 2131362313)
        val platformLogo: AppCompatImageView = requireChild(view, 2131362344)
        val cardLinearLayout: LinearLayout = requireChild(view, 2131362551)
        val container: LinearLayout = requireChild(view, 2131362573)
        val resolutionView1: OptionTextView = requireChild(view, 2131363031)
        val resolutionView2: OptionTextView = requireChild(view, 2131363032)
        val model: OptionTextView = requireChild(view, 2131363053)
        val resolutionLabel: OptionTextView = requireChild(view, 2131363116)
        val platformLabel: OptionTextView = requireChild(view, 2131363131)
        val root = view as ConstraintLayout

        // The highlight shows only when isVisible is exactly true; false or null hides it.
        cardLinearLayout.visibility = if (item.highlight.isVisible == true) View.VISIBLE else View.GONE
        ContentBinder.bindLabel(cardLinearLayout, item.highlight.label)
        ContentBinder.bind(resolutionView2, item.highlight.title, true)
        ContentBinder.bind(resolutionView1, item.highlight.subtitle, true)
        // The note's visibility changes only when text exists; otherwise it keeps whatever the
        // layout sets.
        if (item.note.text != null) {
            resolutionLabel.visibility = View.VISIBLE
            ContentBinder.bind(resolutionLabel, item.note, false)
        }
        ContentBinder.bind(brandIcon, item.icon)
        ContentBinder.bind(model, item.primary.label, false)
        ContentBinder.bind(brandLogo, item.primary.icon)
        ContentBinder.bind(cpuChip, item.badgeIcon)
        ContentBinder.bind(platformLabel, item.secondary.label, false)
        ContentBinder.bind(platformLogo, item.secondary.icon)

        for (spec in item.bulletPoints) {
            spec.text?.let {
                // Null or blank bullet texts are skipped and add no view.
                if (!it.isBlank()) {
                    val optionTextView = OptionTextView(activity)
                    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The unit is pixels, so the 8 comes back as 8 pixels, not scaled by screen
                    // density.
                    layoutParams.topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, 8.0f, Resources.getSystem().displayMetrics).toInt()
                    optionTextView.layoutParams = layoutParams
                    optionTextView.setTypographyStyle(TypographyStyle.DIGITAL_IDENTITY_BODY_SMALL_DEFAULT)
                    ContentBinder.bind(optionTextView, spec, false)
                    // Rebuilds the text from the bound string, so any spans the binder applied are
                    // dropped before the bullet is added.
                    val spannable = SpannableString(optionTextView.text.toString())
                    spannable.setSpan(BulletSpan(16), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    optionTextView.text = spannable
                    container.addView(optionTextView)
                }
            }
        }

        // The card is returned unattached; the constructor adds it to the container.
        return root
    }
}
