/*
 * Inflates a consent-item layout into this view and, through bind, styles each part from a
 * ConsentItemStyle and wires the caller's callbacks. Style values go to StyleUtils, the two option
 * links become spans handed to the nested consentOption view, and the optional consent details
 * decide the option's enabled and alignment state and the action button's enabled state.
 * Construction inflates the views once; bind can then be called again to restyle them and replace
 * the listeners.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

import unnamed.ActionClickListener
import unnamed.ConsentCheckedCallback
import unnamed.ConsentItemBinding
import unnamed.ConsentItemStyle
import unnamed.FirstLinkClickCallback
import unnamed.InvokeOnClickListener
import unnamed.SecondLinkClickCallback
import unnamed.SpaceInsetsListener
import unnamed.StyleUtils

class ConsentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once during construction with this view as the parent, so later bind calls only
     * restyle existing children and never re-inflate.
     */
    val binding: ConsentItemBinding = ConsentItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The star-projected callbacks are not invoked here; they are only wrapped in click and link
     * callback objects. Each call replaces the listeners set by any earlier call.
     */
    fun bind(
        item: ConsentItemStyle,
        details: UnifiedKycResponse.InitiateConsentData?,
        onNavigateToDetails: Function0<Unit>,
        onAgreeChanged: Function2<*, *, *>,
        onCheckboxMarked: Function2<*, *, *>,
        onDateAgreeChanged: Function1<*, *>
    ) = with(binding) {

        // Container style and WindowInsets listener
        StyleUtils.applyStyle(container, item.backgroundStyle)
        ViewCompat.setOnApplyWindowInsetsListener(container, SpaceInsetsListener(topSpace, bottomSpace))
        // Asks for a fresh insets dispatch so the listener just installed runs even if insets were
        // already dispatched to this view before bind.
        ViewCompat.requestApplyInsets(container)

        // Description Details
        StyleUtils.applyDetailsStyle(tvSeeDetails, item.detailsStyle)
        tvSeeDetails.setOnClickListener(InvokeOnClickListener(onNavigateToDetails))

        // Content
        val content = item.content
        StyleUtils.applyStyle(contentContainer, content.backgroundStyle)
        // A null title text hides the title entirely instead of passing the null through
        // setTextAndVisibility.
        if (content.title.text != null) {
            StyleUtils.setTextAndVisibility(tvTitle, content.title, false)
        } else {
            tvTitle.visibility = View.GONE
        }
        StyleUtils.setTextAndVisibility(tvSubtitle, content.subtitle, false)
        StyleUtils.setTextAndVisibility(tvDescription, content.description)

        // First section
        val firstSection = content.firstSection
        StyleUtils.applyStyle(firstSectionContainer, firstSection.backgroundStyle)
        StyleUtils.setTextAndVisibility(tvFirstSectionTitle, firstSection.title)
        StyleUtils.setTextAndVisibility(tvFirstSectionDescription, firstSection.description, false)

        // Second section
        val secondSection = content.secondSection
        StyleUtils.applyStyle(secondSectionContainer, secondSection.backgroundStyle)
        StyleUtils.setTextAndVisibility(tvSecondSectionTitle, secondSection.title)
        StyleUtils.setTextAndVisibility(tvSecondSectionDescription, secondSection.description, false)

        StyleUtils.applyStyle(footerContainer, item.footerStyle)

        // Consent option with its two links
        val option = item.consentOption
        // A null label text becomes an empty string, so the link span is still built.
        val firstLink = StyleUtils.createLinkSpan(
            option.firstLink,
            option.label.text ?: "",
            FirstLinkClickCallback(onCheckboxMarked, option, this@ConsentItemView, details)
        )
        val links = listOf(
            firstLink,
            StyleUtils.createLinkSpan(
                option.secondLink,
                option.label.text ?: "",
                SecondLinkClickCallback(onAgreeChanged, option, this@ConsentItemView, details)
            )
        )
        // Consent counts as given when details is null, the state is "GIVEN" or the consent is
        // implicit; for example, with state "PENDING" and isImplicit false all three tests fail
        // and the value is false. The same condition is repeated for centering and for the button.
        val isConsentGiven = details == null || details.state == "GIVEN" || details.isImplicit
        val isCentered = details == null || details.state == "GIVEN" || details.isImplicit
        // The option is enabled only while consent is not yet given, so the PENDING example gets
        // an enabled, start-aligned option.
        consentOption.bind(
            title = option.label,
            description = links,
            isEnabled = !isConsentGiven,
            isCentered = isCentered,
            onSelectionChanged = ConsentCheckedCallback(binding)
        )

        // Action button
        val button = btnAction
        StyleUtils.applyButtonStyle(button, item.actionButtonStyle)
        // The listener captures details as it was at this bind call, so a later change reaches it
        // only through another bind.
        button.setOnClickListener(ActionClickListener(button, onDateAgreeChanged, details))
        // Uses the same condition as isConsentGiven, so the button is enabled exactly when the
        // option is disabled, and disabled in the PENDING example.
        btnAction.isEnabled = details == null || details.state == "GIVEN" || details.isImplicit
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
