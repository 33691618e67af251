/*
 * A ConstraintLayout that inflates its own view binding while it is constructed and styles it in
 * one pass when bind is called. bind reads one PipParamsTheme section by section: header, guide
 * image, tips, expandable instructions, guideline choice and footer. It turns the caller's
 * callbacks into click listeners on the matching buttons. The companion holds static helpers
 * callable from Java. toggleImageIcon flips the instructions panel and its icon and reports the
 * new state. setCTAState can be called at any time after construction, because the binding already
 * exists by then.
 */
package ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import unnamed.BackClickListener
import unnamed.CtaClickListener
import unnamed.ExpandToggleClickListener
import unnamed.FirstOptionClickListener
import unnamed.GuidelineType
import unnamed.HeaderActionClickListener
import unnamed.InstructionsTheme
import unnamed.PipParamsTheme
import unnamed.PipParamsViewBinding
import unnamed.SecondOptionClickListener
import unnamed.SystemBarInsetsListener
import unnamed.ThemeStyler

class PipParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /** Passes the selfie guideline to [block]. */
        @JvmStatic
        fun withSelfie(block: (GuidelineType) -> Unit) {
            block(GuidelineType.GUIDELINE_SELFIE)
        }

        /** Passes the KTP guideline to [block]. */
        @JvmStatic
        fun withKtp(block: (GuidelineType) -> Unit) {
            block(GuidelineType.GUIDELINE_KTP)
        }

        /** Tiny helper to run a block and return. */
        @JvmStatic
        fun runAction(action: () -> Unit) { action() }

        /** Shows or hides the expandable instructions, swaps the button icon and reports whether they are shown. */
        @JvmStatic
        fun toggleImageIcon(
            binding: PipParamsViewBinding,
            view: IconButton,
            iconHelper: InstructionsTheme,
            isMainInstruction: (Boolean) -> Unit,
        ) {
            // Only VISIBLE counts as shown. GONE and INVISIBLE both fall to the else branch, so an
            // INVISIBLE panel becomes VISIBLE and gets the collapse icon.
            when (binding.expandableContent.visibility) {
                View.VISIBLE -> {
                    ThemeStyler.applyStyle(view, iconHelper.expandIcon)
                    binding.expandableContent.visibility = View.GONE
                }
                else -> {
                    ThemeStyler.applyStyle(view, iconHelper.collapseIcon)
                    binding.expandableContent.visibility = View.VISIBLE
                }
            }
            // The value is read after the change, so the callback gets true right after the panel
            // opens and false right after it closes.
            isMainInstruction(binding.expandableContent.visibility == View.VISIBLE)
        }
    }

    /**
     * The binding is inflated with this view as its parent while the object is being built, so
     * every child view exists before bind or setCTAState is called.
     */
    val binding: PipParamsViewBinding =
        PipParamsViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* root = */ this
        )

    /**
     * Only toggles the CTA's enabled flag. The click listener set in bind stays attached either
     * way.
     */
    fun setCTAState(enabled: Boolean) = binding.ctaButton.setEnabled(enabled)

    fun bind(
        params: PipParamsTheme,
        isOnMeasurement: (Boolean) -> Unit,
        recordButtonBehavior: () -> Unit,
        recordButtonBackBehavior: (() -> Unit)?,
        cameraSwitchButtonBehavior: (GuidelineType) -> Unit,
        sendButtonBehavior: () -> Unit,
    ) {
        with(binding) {
            ThemeStyler.applyBackground(rootLayout, params.rootBackground)
            // The listener sizes the status-bar and navigation-bar spacer views from the insets
            // the root receives.
            ViewCompat.setOnApplyWindowInsetsListener(
                /* v = */ rootLayout,
                /* listener = */ SystemBarInsetsListener(statusBarSpace, navigationBarSpace)
            )
            // Asks for a fresh inset dispatch so the spacers get sized now, even if insets were
            // already dispatched before the listener was set.
            ViewCompat.requestApplyInsets(rootLayout)

            /* Header */
            val theme = params.header
            ThemeStyler.applyStyle(backButton, theme.backIcon)
            backButton.setOnClickListener(BackClickListener(recordButtonBehavior))
            ThemeStyler.applyTextStyle(headerTitle, theme.title, false)

            with(headerActionButton) {
                // The header action is shown only when a back behaviour is supplied. Its listener
                // is attached in both cases.
                visibility = if (recordButtonBackBehavior != null) View.VISIBLE else View.GONE
                ThemeStyler.applyViewStyle(this, params.headerAction)
                setOnClickListener(HeaderActionClickListener(recordButtonBackBehavior))
            }

            /* Guide image */
            val content = params.content
            ThemeStyler.applyBackground(imageContainer, content.image.background)
            // clipToOutline clips to the view's outline, which by default comes from the
            // background set just above, so the image follows that shape.
            imageContainer.clipToOutline = true
            imageContainer.clipChildren = true
            ThemeStyler.applyStyle(guideImage, content.image.style)
            ThemeStyler.applyTextStyle(contentTitle, content.title, false)
            ThemeStyler.applyViewStyle(contentBadge, content.badgeStyle)

            /* Tips */
            val tips = content.tips
            ThemeStyler.applyBackground(tipsCard, tips.background)
            ThemeStyler.applyTextStyle(tipsTitle, tips.title, false)
            ThemeStyler.applyTextStyle(firstTipText, tips.firstTip, false)
            ThemeStyler.applyTextStyle(secondTipText, tips.secondTip, false)
            ThemeStyler.applyTextStyle(thirdTipText, tips.thirdTip, false)
            ThemeStyler.applyTextStyle(fourthTipText, tips.fourthTip, false)
            ThemeStyler.applyTextStyle(fifthTipText, tips.fifthTip, false)

            /* Expandable instructions */
            val instructions = content.instructions
            ThemeStyler.applyBackground(instructionsHeader, instructions.headerBackground)
            ThemeStyler.applyStyle(expandButton, instructions.expandIcon)
            expandButton.setOnClickListener(
                ExpandToggleClickListener(binding, expandButton, instructions, isOnMeasurement)
            )
            ThemeStyler.applyBackground(instructionsBody, instructions.contentBackground)
            ThemeStyler.applyStyle(instructionsIcon, instructions.iconStyle)
            ThemeStyler.applyTextStyle(instructionsTitle, instructions.title, false)
            ThemeStyler.applyTextStyle(instructionsSubtitle, instructions.subtitle, false)
            ThemeStyler.applyStyle(instructionsSecondaryIcon, instructions.secondaryIconStyle)
            ThemeStyler.applyTextStyle(instructionsHeading, instructions.heading, false)
            ThemeStyler.applyTextStyle(instructionsList, instructions.body, false)

            // Without a configured text, fall back to the bundled steps as a bullet list
            val instructionView = instructionsList
            // isNullOrBlank treats null, "" and whitespace-only text alike. Only then is the text
            // applied on the line above replaced.
            if (instructions.body.text.isNullOrBlank()) {
                val bullets = resources.getStringArray(2130903044)

                val spanned = SpannableStringBuilder()
                // Each array entry gets its own BulletSpan covering just that entry. For example,
                // an entry of length 5 starting at offset 0 is spanned over 0 to 5.
                bullets.forEachIndexed { index, txt ->
                    val start = spanned.length
                    spanned.append(txt)
                    // The BulletSpan argument is the gap width in pixels between the bullet and
                    // the text.
                    spanned.setSpan(BulletSpan(16), start, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Newlines go only between entries, so three entries give two newlines and no
                    // trailing empty line. An empty array leaves the text empty.
                    if (index != bullets.size - 1) spanned.append("\n")
                }
                instructionView.text = spanned
            }

            /* Guideline choice */
            val options = params.guideOptions
            ThemeStyler.applyViewStyle(optionsContainer, options.containerStyle)
            ThemeStyler.applyTextStyle(optionsTitle, options.title, false)
            val firstOption = options.firstOption
            ThemeStyler.applyStyle(firstOptionIcon, firstOption.iconStyle)
            ThemeStyler.applyTextStyle(firstOptionLabel, firstOption.label, false)
            ThemeStyler.applyStyle(firstOptionButton, firstOption.buttonStyle)
            // Both option buttons wrap the same cameraSwitchButtonBehavior callback, each in its
            // own listener type.
            firstOptionButton.setOnClickListener(FirstOptionClickListener(cameraSwitchButtonBehavior))
            ThemeStyler.applyBackground(optionsSeparator, options.separatorBackground)
            val secondOption = options.secondOption
            ThemeStyler.applyStyle(secondOptionIcon, secondOption.iconStyle)
            ThemeStyler.applyTextStyle(secondOptionLabel, secondOption.label, false)
            ThemeStyler.applyStyle(secondOptionButton, secondOption.buttonStyle)
            secondOptionButton.setOnClickListener(SecondOptionClickListener(cameraSwitchButtonBehavior))

            /* Footer & CTA */
            ThemeStyler.applyBackground(footer, params.footerBackground)
            ThemeStyler.applyButtonStyle(ctaButton, params.ctaStyle)
            // The listener wraps sendButtonBehavior. Whether the click has any effect still
            // depends on the enabled state set through setCTAState.
            ctaButton.setOnClickListener(CtaClickListener(sendButtonBehavior))
        }
    }

}
