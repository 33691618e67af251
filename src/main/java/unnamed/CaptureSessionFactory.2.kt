/*
 * Builds the customization for a capture screen from theme attributes and string and image
 * resources, then merges in overrides from the SDK session. invoke gets the session from the SDK
 * module's session provider, reads two status-bar flags from the theme and fills a default
 * ScreenCustomization. It then merges an empty customization and, last, the one from the session's
 * UI settings.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

class CaptureSessionFactory(private val client: HostScreens.ScreenContext) : () -> ScreenCustomization {

    override fun invoke(): ScreenCustomization {
        val component = client.component
        // The cast throws ClassCastException if the provider returns anything other than an
        // SdkSession.
        val graph = SdkComponent.modules.sessionProvider.get() as SdkSession
        val context: Context = client

        val stateCallback = graph.configuration
        // Each flag is true when the resolved theme attribute's data is non-zero; StatusBarConfig
        // receives the negation of both flags.
        val hasZoomableCamera = context.theme.let { theme ->
            val typedValue = TypedValue()
            theme.resolveAttribute(2130969015, typedValue, true)
            typedValue.data != 0
        }
        val hasCameraWithYuvReprocessingLevel = context.theme.let { theme ->
            val typedValue = TypedValue()
            theme.resolveAttribute(2130969015, typedValue, true)
            typedValue.data != 0
        }

        val customization = ScreenCustomization(
            statusBar = StatusBarConfig(!hasZoomableCamera, !hasCameraWithYuvReprocessingLevel),
            title = TextConfig(context.getString(2131886714)),
            subtitle = TextConfig(context.getString(2131886718)),
            logo = ImageConfig(2131231079),
            steps = arrayListOf(
                TextConfig(context.getString(2131886708)),
                TextConfig(context.getString(2131886709)),
                TextConfig(context.getString(2131886710))
            ),
            description = TextConfig(context.getString(2131886707)),
            footer = TextConfig(context.getString(2131886786)),
            primaryButton = ButtonConfig(TextConfig(context.getString(2131886716))),
            secondaryButton = ButtonConfig(TextConfig(context.getString(2131886715)))
        )
        val features = graph.features
        customization.merge(ScreenCustomization())
        // Customization supplied through the SDK settings, or an empty one when none is set
        val currentImplementation =
            graph.uiOptions.settings?.appearance?.customization ?: ScreenCustomization()
        // This merge comes after the defaults built above, so the settings customization is the
        // final layer applied to them.
        customization.merge(currentImplementation)
        return customization
    }
}
