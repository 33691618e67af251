/*
 * Builds the style for the screen hosted by Screens.StyleHostActivity each time it is invoked. It
 * reads the activity's StyleConfig, resolves theme attributes and colour resources, and assembles
 * a ScreenStyle: header, title, subtitle, heading, note, a four-item instruction list, divider,
 * terms block and privacy link. It then merges in a second ScreenStyle that carries only a
 * product-dependent error text. Finally it merges the style from the config's current override, or
 * an all-null ScreenStyle when there is none. The result is returned as Any, so callers must cast
 * it.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

/**
 * Builds the default screen style, then applies the product specific text and the configured overrides.
 */
class SessionFinishedLambda(private val activity: Screens.StyleHostActivity) : () -> Any {

    override fun invoke(): Any {
        val baseActivity: KycBaseActivity = activity
        val screenCode = Screens.StyleHostActivity.screenCode
        // The cast throws ClassCastException unless the activity's styleConfig holds a
        // StyleConfig; this config also supplies the session product type and the overrides used
        // at the end.
        val config = baseActivity.styleConfig.value as StyleConfig
        val context: Context = activity
        val styleTheme = config.theme
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.kycSdk_colorForegroundSecondary, typedValue, true)
        // resolveAttribute writes data only when the attribute is found, so a flag is false both
        // for an unresolved attribute and for a colour value of zero; ToggleStyle receives the
        // negations, so it gets true in those cases.
        val isForegroundSet = typedValue.data != 0
        val typedValue2 = TypedValue()
        context.theme.resolveAttribute(R.attr.kycSdk_colorForegroundSecondary, typedValue2, true)
        val isForegroundSet2 = typedValue2.data != 0
        val customization = ToggleStyle(!isForegroundSet, !isForegroundSet2)
        val typedValue3 = TypedValue()
        context.theme.resolveAttribute(R.attr.kycSdk_colorDefault, typedValue3, true)
        // Becomes 0 when the theme has no kycSdk_colorDefault, because a new TypedValue starts
        // with data zero.
        val defaultColor = typedValue3.data
        val defaultColorStyle = ColorStyle(defaultColor, null, null, null, false, 30, null)
        val logoImage = ImageStyle(R.drawable.kycsdk_logo, null, null, null, 14, null)
        // The header carries only the logo image, and its other slots stay null.
        val header = HeaderStyle(null, logoImage, null, null, 13, null)
        val titleTypography = Typography.DIGITAL_IDENTITY_TITLE_SMALL_BOLD_DEFAULT
        val title = TextStyle(context.getString(R.string.digitalidentity_sdk_common_firmly_secured), null, null,
            null, null, titleTypography, 30, null)
        val subtitle = TextStyle(null, null, null, null, null, Typography.DIGITAL_IDENTITY_BODY_SMALL_INACTIVE, 31, null)
        val blueColor = ContextCompat.getColor(context, R.color.blue)
        val blueStyle = ColorStyle(blueColor, null, null, null, false, 30, null)
        val foregroundColor = ContextCompat.getColor(context, R.color.foreground_default)
        val foregroundStyle = ColorStyle(foregroundColor, null, null, null, false, 30, null)
        // Pairs the blue resource colour with the default foreground colour;
        // ContextCompat.getColor resolves both against the current context's theme.
        val colorPair = ColorPair(blueStyle, foregroundStyle)
        val heading = TextStyle(context.getString(R.string.digitalidentity_sdk_phrase_take_selfie), null, null,
            null, null, Typography.DIGITAL_IDENTITY_TITLE_LARGE_DEFAULT, 30, null)
        val note = TextStyle(context.getString(R.string.digitalidentity_sdk_note_take_selfie), null, null,
            null, null, Typography.DIGITAL_IDENTITY_BODY_MODERATE_DEFAULT, 30, null)
        val captionDemi = Typography.DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_DEFAULT
        // Each of the four instruction items is built the same way: caption text, an icon
        // drawable, and separate active and default caption styles using the same typographies, so
        // only the text and icon differ from item to item.
        val firstText = TextStyle(context.getString(R.string.digitalidentity_sdk_instruction_center_your_face), null,
            null, null, null, captionDemi, 30, null)
        val firstIcon = ImageStyle(2131231186, null, null, null, 14, null)
        val captionActive = Typography.DIGITAL_IDENTITY_CAPTION_SMALL_BOOK_ACTIVE
        val firstActive = TextStyle(null, null, null, null, null, captionActive, 31, null)
        val captionDefault = Typography.DIGITAL_IDENTITY_CAPTION_SMALL_BOOK_DEFAULT
        val firstDefault = TextStyle(null, null, null, null, null, captionDefault, 31, null)
        val firstItem = ListItemStyle(firstText, firstIcon, null, null, firstActive, firstDefault, 12, null)
        // The second and third items look up their text by raw resource ID, so getString throws
        // Resources.NotFoundException if those IDs do not exist in the built resources.
        val secondText = TextStyle(context.getString(2131886380), null, null, null, null, captionDemi, 30, null)
        val secondIcon = ImageStyle(2131231038, null, null, null, 14, null)
        val secondActive = TextStyle(null, null, null, null, null, captionActive, 31, null)
        val secondDefault = TextStyle(null, null, null, null, null, captionDefault, 31, null)
        val secondItem = ListItemStyle(secondText, secondIcon, null, null, secondActive, secondDefault, 12, null)
        val thirdText = TextStyle(context.getString(2131886381), null, null, null, null, captionDemi, 30, null)
        val thirdIcon = ImageStyle(2131231225, null, null, null, 14, null)
        val thirdActive = TextStyle(null, null, null, null, null, captionActive, 31, null)
        val thirdDefault = TextStyle(null, null, null, null, null, captionDefault, 31, null)
        val thirdItem = ListItemStyle(thirdText, thirdIcon, null, null, thirdActive, thirdDefault, 12, null)
        val fourthText = TextStyle(context.getString(R.string.digitalidentity_sdk_body_take_selfie), null, null,
            null, null, captionDemi, 30, null)
        val fourthIcon = ImageStyle(2131231024, null, null, null, 14, null)
        val fourthActive = TextStyle(null, null, null, null, null, captionActive, 31, null)
        val fourthDefault = TextStyle(null, null, null, null, null, captionDefault, 31, null)
        val items = listOf(firstItem, secondItem, thirdItem,
            ListItemStyle(fourthText, fourthIcon, null, null, fourthActive, fourthDefault, 12, null))
        val listBlueColor = ContextCompat.getColor(context, R.color.blue)
        val listBlueStyle = ColorStyle(listBlueColor, null, null, null, false, 30, null)
        val listForegroundColor = ContextCompat.getColor(context, R.color.foreground_default)
        val listForegroundStyle = ColorStyle(listForegroundColor, null, null, null, false, 30, null)
        // The list gets its own blue and foreground ColorStyle instances, separate from colorPair,
        // though both are read from the same colour resources.
        val listStyle = ListStyle(items, listBlueStyle, listForegroundStyle)
        val captionModerate = TextStyle(null, null, null, null, null,
            Typography.DIGITAL_IDENTITY_CAPTION_MODERATE_DEMI_DEFAULT, 31, null)
        val typedValue4 = TypedValue()
        context.theme.resolveAttribute(R.attr.dividerColor, typedValue4, true)
        // The divider colour comes from the theme's dividerColor attribute and is 0 when the theme
        // does not define it.
        val dividerColor = typedValue4.data
        val dividerStyle = ColorStyle(dividerColor, null, null, null, false, 30, null)
        val termsTitle = TextStyle(context.getString(R.string.digitalidentity_sdk_body_take_selfie), null, null,
            null, null, Typography.DIGITAL_IDENTITY_TITLE_TINY_BOLD_DEFAULT, 30, null)
        // The required mark is a literal asterisk drawn with the error variant of the tiny bold
        // title typography, to sit beside the terms title.
        val requiredMark = TextStyle("*", null, null, null, null, Typography.DIGITAL_IDENTITY_TITLE_TINY_BOLD_ERROR,
            30, null)
        val termsConsent = TextStyle(context.getString(R.string.digitalidentity_sdk_terms_consent_1), null, null,
            null, null, captionDefault, 30, null)
        // The terms-and-conditions and privacy-policy texts leave their typography slot null,
        // unlike the other texts here.
        val termsConditions = TextStyle(context.getString(R.string.digitalidentity_sdk_common_terms_conditions), null,
            null, null, null, null, 62, null)
        val terms = TermsStyle(termsTitle, requiredMark, termsConsent, termsConditions, null, 16, null)
        val privacyPolicy = TextStyle(context.getString(R.string.digitalidentity_sdk_common_privacy_policy), null,
            null, null, null, null, 62, null)
        val privacyLink = LinkStyle(privacyPolicy, null, null, 6, null)
        // Arguments are positional, so their order must match ScreenStyle's constructor; for
        // example, the ninth is the list and the thirteenth is the privacy link.
        val style = ScreenStyle(customization, defaultColorStyle, header, title, subtitle, colorPair, heading, note,
            listStyle, captionModerate, dividerStyle, terms, privacyLink)
        val productType = config.session.productType()
        // Only one product type gets an error message; every other type maps to null, so errorText
        // then holds no text.
        val errorMessage: String? = when (productType) {
            ProductType.GOPAY_SAVINGS -> context.getString(R.string.digitalidentity_sdk_error_account_summary_failed_to_load)
            else -> null
        }
        val errorText = TextStyle(errorMessage, null, null, null, null, null, 62, null)
        // errorText fills the same constructor position as title in the default style, and every
        // other slot is null; this merge runs before the override merge, so the override comes
        // last.
        style.merge(ScreenStyle(null, null, null, errorText, null, null, null, null, null, null, null, null, null,
            8183, null))
        val current = config.overrides.current
        // A null anywhere along current, screen or style selects an all-null ScreenStyle, so the
        // final merge always receives a value.
        val override = current?.screen?.style
            ?: ScreenStyle(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null)
        style.merge(override)
        return style
    }
}
