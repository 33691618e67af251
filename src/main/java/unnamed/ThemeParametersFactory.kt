/*
 * Builds the ScreenParameters for the landing screen from theme attributes and string resources,
 * then lets configured overrides act on it. invoke first reads the SDK options and a full-screen
 * flag. It then assembles one fixed tree of customization, image, text, capture, liveness, action
 * and reset sections, resolving each tint from a theme attribute and each label through getString.
 * That tree is passed to its own apply method twice, first with a default instance and then with
 * the landing screen overrides, before it is returned.
 */
package unnamed

import android.util.TypedValue
import kyc.KycButton
import kyc.KycIcon
import kyc.LandingViewModel

/**
 * Used as a function object; activity supplies the SDK options, the theme used for every attribute
 * lookup and the string resources.
 */
class ThemeParametersFactory(private val activity: LandingViewModel) : () -> ScreenParameters? {

    /**
     * Returns a non-null result whenever it completes, although the declared type is nullable.
     */
    override fun invoke(): ScreenParameters? {
        // The cast throws if the value is null or not an Options, so the options must be set
        // before invoke runs; their uiConfig is only read after the tree is built.
        val options = activity.sdkOptions.value as Options
        // A fresh TypedValue starts with data 0, so an attribute that does not resolve counts as
        // not full screen; a boolean set to true resolves to nonzero data and counts as full
        // screen.
        val isFullScreen = TypedValue().also {
            activity.theme.resolveAttribute(R.attr.isFullScreen, it, true)
        }.data != 0

        // Arguments are positional, so their order must follow the ScreenParameters constructor.
        // The screen customization gets false and the negated flag: on a full-screen theme it is
        // (false, false), and otherwise (false, true). Every tint is the data of a newly resolved
        // attribute, so an unresolved one gives tint 0. Text mappings given only a style carry no
        // value from here.
        val parameters = ScreenParameters(
            ScreenCustomization(false, !isFullScreen),
            ImageOverride(
                drawableId = 2131230907,
                iconTint = TypedValue().also { activity.theme.resolveAttribute(2130969012, it, true) }.data,
                background = StreamSpecOption(
                    iconTint = TypedValue().also { activity.theme.resolveAttribute(2130969000, it, true) }.data
                ),
                iconOverlayType = KycIcon.ImageOverrideType.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR
            ),
            StreamSpecOption(
                iconTint = TypedValue().also { activity.theme.resolveAttribute(2130968987, it, true) }.data
            ),
            StreamSpecOption(iconId = 2131230893),
            TextMapping(
                value = activity.getString(2131886423),
                style = TextStyle.DIGITAL_IDENTITY_TITLE_LARGE_STATIC_WHITE
            ),
            TextMapping(
                value = activity.getString(2131886418),
                style = TextStyle.DIGITAL_IDENTITY_BODY_SMALL_STATIC_WHITE
            ),
            TextMapping(
                value = activity.getString(2131886419),
                style = TextStyle.DIGITAL_IDENTITY_BODY_SMALL_STATIC_WHITE
            ),
            StreamAvailability(
                captureVideo = StreamSpecOption(iconId = 2131230830),
                captureVideoState = TextMapping(value = "NIK", style = TextStyle.DIGITAL_IDENTITY_BODY_SMALL_DEFAULT),
                captureVideoContextual = TextMapping(
                    style = TextStyle.DIGITAL_IDENTITY_TITLE_TINY_DEMI_DEFAULT
                ),
                captureDocumentFront = ConfigOverride(
                    drawableId = R.drawable.ic_document_front,
                    iconTint = TypedValue().also { activity.theme.resolveAttribute(2130969006, it, true) }.data
                ),
                captureDocumentFrontState = TextMapping(
                    value = activity.getString(2131886417),
                    style = TextStyle.DIGITAL_IDENTITY_BODY_SMALL_DEFAULT
                ),
                captureDocumentFrontContextual = TextMapping(
                    style = TextStyle.DIGITAL_IDENTITY_TITLE_TINY_DEMI_DEFAULT
                ),
                captureDocumentBack = StreamSpecOption(
                    iconTint = TypedValue().also { activity.theme.resolveAttribute(2130968994, it, true) }.data
                ),
                captureDocumentBackState = ConfigOverride(
                    drawableId = 2131231069,
                    iconTint = TypedValue().also { activity.theme.resolveAttribute(2130969006, it, true) }.data
                ),
                captureDocumentBackContextual = StreamSpecOption(iconId = 2131230895)
            ),
            CaptureEligibility(
                detailed = StreamSpecOption(iconId = 2131230888),
                vertical = TextMapping(
                    style = TextStyle.DIGITAL_IDENTITY_TITLE_SMALL_BOLD_STATIC_WHITE
                ),
                format = TextMapping(style = TextStyle.DIGITAL_IDENTITY_TITLE_TINY_DEMI_DEFAULT),
                backLight = TextMapping(style = TextStyle.DIGITAL_IDENTITY_BODY_SMALL_DEFAULT),
                reflection = TextMapping(
                    style = TextStyle.DIGITAL_IDENTITY_CAPTION_SMALL_BOOK_DEFAULT
                )
            ),
            CaptureEligibility(
                legibility = StreamSpecOption(iconId = 2131230830),
                detailed = StreamSpecOption(iconId = 2131230888),
                vertical = TextMapping(
                    style = TextStyle.DIGITAL_IDENTITY_TITLE_SMALL_BOLD_STATIC_WHITE
                ),
                digits = ConfigOverride(
                    drawableId = R.drawable.ic_document_front,
                    iconTint = TypedValue().also { activity.theme.resolveAttribute(2130969006, it, true) }.data,
                    overlayIcon = StreamSpecOption(iconId = R.drawable.ic_check_solid)
                ),
                format = TextMapping(style = TextStyle.DIGITAL_IDENTITY_TITLE_TINY_DEMI_DEFAULT),
                backLight = TextMapping(style = TextStyle.DIGITAL_IDENTITY_BODY_SMALL_DEFAULT),
                videoEligibility = TextMapping(
                    value = activity.getString(R.string.peltevia_id_wait),
                    overlayIcon = StreamSpecOption(iconId = R.drawable.ic_check_large_solid),
                    style = TextStyle.DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_ACTIVE
                )
            ),
            StreamSupport(
                icon = StreamSpecOption(iconId = R.drawable.ic_liveness_filled),
                prompt = TextMapping(
                    value = activity.getString(R.string.peltevia_selfie_instruction_action_face),
                    style = TextStyle.DIGITAL_IDENTITY_BODY_SMALL_DEFAULT
                ),
                reminder = ConfigOverride(drawableId = R.drawable.selfie_reminder)
            ),
            StreamSpecOption(iconId = 2131230890),
            SurfaceAvailability(
                text = TextMapping(value = activity.getString(2131886415)),
                buttonStyle = KycButton.ActionStub.KYC_PLUS_PRIMARY_POSITIVE_REGULAR
            ),
            ResetCallback(
                imageOverride = ImageOverride(
                    drawableId = 2131230907,
                    iconOverlayType = KycIcon.ImageOverrideType.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR
                ),
                colorDrawable = StreamSpecOption(
                    iconTint = TypedValue().also { activity.theme.resolveAttribute(2130968988, it, true) }.data
                ),
                drawableId = ConfigOverride(drawableId = 2131230946),
                title = TextMapping(value = activity.getString(2131886241)),
                description = TextMapping(value = activity.getString(2131886238)),
                primaryAction = SurfaceAvailability(
                    text = TextMapping(value = activity.getString(2131886240))
                ),
                secondaryAction = SurfaceAvailability(
                    text = TextMapping(value = activity.getString(2131886239))
                )
            )
        )

        // A default ScreenParameters is applied before the overrides. The next call uses the
        // landing screen parameters only when theme, landingScreen and parameters are all
        // non-null, and otherwise applies another default instance. The results of both apply
        // calls are discarded.
        parameters.apply(ScreenParameters())

        // Overrides configured for the landing screen, or none
        parameters.apply(options.uiConfig.theme?.landingScreen?.parameters ?: ScreenParameters())

        // The same instance built above is returned, so the two apply calls can only affect the
        // result by changing this object.
        return parameters
    }
}
