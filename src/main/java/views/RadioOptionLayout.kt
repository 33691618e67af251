/*
 * Builds a vertical LinearLayout holding one selection row: a radio button plus a spanned title.
 * The row is inflated by resource id, its required children are checked one by one, and the
 * binding is assembled by hand. bind then optionally installs custom checked and unchecked
 * drawables, sets the title text and alignment, shows or hides the radio button and forwards its
 * check changes.
 */
package views

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import unnamed.CheckedChangeForwarder
import unnamed.ItemSelectionBinding
import unnamed.LinkSpan
import unnamed.NoOpCheckedCallback
import unnamed.RadioButtonStyle
import unnamed.StyleUtils
import unnamed.TextStyle

class RadioOptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val binding: ItemSelectionBinding

    init {
        // Inflated without attaching so that addView can place it as this layout's only child.
        val view = LayoutInflater.from(context).inflate(2131558657, this, false)
        addView(view)

        // Each required child throws a NullPointerException naming the missing resource; the
        // second lookup's result is discarded, so it only confirms the view exists.
        val radioOption = ViewBindings.findChildViewById<OptionRadioButton>(view, 2131362005)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362005)
            )
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362717)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362717)
            )
        val tvTitle = ViewBindings.findChildViewById<SpannedTextView>(view, 2131363106)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363106)
            )

        // The cast throws if the inflated root is not a ConstraintLayout.
        binding = ItemSelectionBinding(view as ConstraintLayout, radioOption, tvTitle)

        orientation = VERTICAL
    }

    /**
     * Bind data and listeners to the view
     */
    fun bind(
        startOption: RadioButtonStyle? = null,
        title: TextStyle,
        description: List<LinkSpan>,
        isEnabled: Boolean = false,
        isCentered: Boolean = false,
        onSelectionChanged: Function1<Boolean, Unit> = NoOpCheckedCallback.INSTANCE
    ) {
        startOption?.let {
            // custom drawable
            val btn = binding.radioOption
            // The unchecked style wins; the checked style is used only when the unchecked one has
            // no style.
            StyleUtils.applyStyle(btn, startOption.unchecked.style ?: startOption.checked.style)
            val stateList = StateListDrawable()
            val checkedSpec = startOption
            val selectorCheckedDrawable = ContextCompat.getDrawable(btn.context, 2131231045)
            // Drawable precedence is a resource id first, then a drawable object, then the default
            // selector drawable; a null spec falls straight to the default.
            val checkedDrawable = checkedSpec.checked.run {
                this?.drawableRes?.let { resId -> ContextCompat.getDrawable(btn.context, resId) }
                    ?: this?.drawable
                    ?: selectorCheckedDrawable
            }
            // Matched by the checked state, while the negated attribute entry below covers every
            // unchecked state.
            stateList.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)

            val uncheckedSpec = startOption.unchecked
            val selectorUncheckedDrawable = ContextCompat.getDrawable(btn.context, 2131231048)
            val uncheckedDrawable = uncheckedSpec.run {
                this?.drawableRes?.let { resId -> ContextCompat.getDrawable(btn.context, resId) }
                    ?: this?.drawable
                    ?: selectorUncheckedDrawable
            }
            stateList.addState(intArrayOf(-android.R.attr.state_checked), uncheckedDrawable)

            btn.setButtonDrawable(stateList)
        }

        with(binding) {
            tvTitle.setSpannedText(title, description)
            tvTitle.setTextAlignment(if (isCentered) TEXT_ALIGNMENT_CENTER else TEXT_ALIGNMENT_VIEW_START)

            // A disabled option hides the radio button and forces it checked. Because this runs
            // before the new listener is set, a change to checked reaches the listener left by the
            // previous bind, if any. An enabled option keeps whatever checked state it already
            // had.
            radioOption.setVisibility(if (isEnabled) VISIBLE else GONE)
            if (!isEnabled) radioOption.setChecked(true)

            // Replaces any earlier listener, so only the latest callback receives changes.
            radioOption.setOnCheckedChangeListener(CheckedChangeForwarder(onSelectionChanged))
        }
    }

    companion object {
        @JvmStatic
        fun invokeBoolean(onSelectionChanged: Function1<Boolean, Unit>, isChecked: Boolean) {
            // Forwards the checked flag unchanged to the callback.
            onSelectionChanged.invoke(isChecked)
        }
    }
}
