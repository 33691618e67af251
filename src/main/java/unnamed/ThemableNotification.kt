/*
 * Builds a promotional notification from a push payload and styles it with a theme when the
 * payload data has a "theme" key. With a theme, light or dark color variants are chosen from the
 * device's night mode, gathered into a ThemeContent, and rendered into custom collapsed and
 * expanded views. Without one, an unthemed-notification analytics event is published and a
 * big-text style is used instead. The returned notification has no image. If a media URL is
 * present, a background coroutine loads the image and then posts a rebuilt notification with it,
 * using the payload's hash code as id.
 */
package unnamed

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.obvaria.narad.core.contracts.data.NotificationPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThemableNotification(
    private val context: Context,
    notificationConfig: NotificationConfig,
    private val notificationAnalytics: NotificationAnalytics,
    private val themeParser: ThemeParser,
    private val themeColorResolver: ThemeColorResolver,
    private val imageLoader: ImageLoader,
    private val themedViewFactory: ThemedViewFactory,
) : BaseNotification(context, notificationConfig, notificationAnalytics) {

    /**
     * Runs on the caller's thread and returns before any image has loaded; only the image work
     * moves to the background.
     */
    fun buildNotification(notificationPayload: NotificationPayload): Notification {
        handlePayload(notificationPayload)
        val promotionalChannelEnabled = settings.provider.current().channels.promotionalEnabled
        // The image rebuild below uses the same channel id, so the updated notification goes to
        // the same channel.
        val notificationBuilder = NotificationCompat.Builder(context, "promotional_notifications")

        // Retrieve the theme from notification data
        val notificationTheme = if (notificationPayload.data.containsKey("theme"))
            // The data map is copied into a HashMap before parsing; a null result from parse also
            // leads to the unthemed branch.
            themeParser.parse(HashMap(notificationPayload.data)) else null
        val templateData: ThemeContent?

        if (notificationTheme != null) {
            // Check if device is in dark mode
            val uiMode = context.resources.configuration.uiMode and
                    // Masking keeps only the night-mode bits of uiMode, so other bits don't affect
                    // the comparison; UI_MODE_NIGHT_UNDEFINED counts as light.
                    android.content.res.Configuration.UI_MODE_NIGHT_MASK
            val isDarkMode = uiMode == android.content.res.Configuration.UI_MODE_NIGHT_YES

            NotificationLog.debug("ThemeEngine: Dark mode detection - isDark=$isDarkMode (mode=$uiMode)")
            NotificationLog.debug("ThemeEngine: Resolving theme (isDarkMode=$isDarkMode)")

            // Pick the dark or light variant of each color, with defaults when missing
            val primaryColor = (if (isDarkMode) notificationTheme.primaryColor?.dark
            else notificationTheme.primaryColor?.light)?.value
                ?: if (isDarkMode) "#FFFFFF" else "#000000"  // White for dark mode, black for light mode

            val primaryColorBackground = (if (isDarkMode) notificationTheme.backgroundColor?.dark
            else notificationTheme.backgroundColor?.light)?.value
                ?: if (isDarkMode) "#FFFFFF" else "#000000"  // White for dark mode, black for light mode

            // Has no default: buttonState stays null when the chosen variant or its value is
            // missing.
            val buttonState = (if (isDarkMode) notificationTheme.buttonState?.dark
            else notificationTheme.buttonState?.light)?.value

            // Accents are resolved through themeColorResolver with the mode flag instead of
            // picking a variant here; a missing accent stays null.
            val accentColor = notificationTheme.accent?.let { themeColorResolver.resolve(it, isDarkMode) }
            val secondaryAccentColor =
                notificationTheme.secondaryAccent?.let { themeColorResolver.resolve(it, isDarkMode) }

            val icon = notificationTheme.icon

            // Collect the resolved theme values
            templateData = ThemeContent(
                primaryColor,
                primaryColorBackground,
                buttonState,
                icon,
                accentColor,
                secondaryAccentColor
            )
        } else {
            // Each optional key becomes its string form, or "" when absent, so the event gets six
            // non-null strings; a present key mapped to null would give the text "null".
            val transactionId = notificationPayload.transactionId
            notificationAnalytics.reporter.publisher.publish(
                UnthemedNotificationEvent(
                    transactionId ?: "",
                    if (notificationPayload.data.containsKey("push_notification_id"))
                        notificationPayload.data["push_notification_id"].toString() else "",
                    if (notificationPayload.data.containsKey("sdkCampaignName"))
                        notificationPayload.data["sdkCampaignName"].toString() else "",
                    if (notificationPayload.data.containsKey("sdkCampaignID"))
                        notificationPayload.data["sdkCampaignID"].toString() else "",
                    if (notificationPayload.data.containsKey("sdkPNType"))
                        notificationPayload.data["sdkPNType"].toString() else "",
                    if (notificationPayload.data.containsKey("sdkDisplayType"))
                        notificationPayload.data["sdkDisplayType"].toString() else ""
                )
            )
            // A null templateData selects the big-text fallback below.
            templateData = null
        }

        // Apply the base notification content
        applyBaseContent(notificationPayload, notificationBuilder)

        // Update notificationBuilder with theme data if a theme exists
        if (templateData != null) {
            // Both views are first rendered without an image, so the notification can be returned
            // at once.
            val bigNotificationResult = themedViewFactory.createContentView(
                context,
                notificationPayload,
                templateData,
                null  // null = text only, no image
            )

            val bigTemplateParsedFromTheme = themedViewFactory.createBigContentView(
                context,
                notificationPayload,
                templateData,
                null  // null = text only, no image
            )

            // The content view becomes the collapsed layout and the big content view the expanded
            // layout.
            notificationBuilder
                .setCustomContentView(bigNotificationResult)
                .setCustomBigContentView(bigTemplateParsedFromTheme)

            // A missing sdkMediaURL key gives "", and any blank value skips image loading.
            val mediaUrl = if (notificationPayload.data.containsKey("sdkMediaURL"))
                notificationPayload.data["sdkMediaURL"].toString() else ""
            if (mediaUrl.isNotBlank()) {
                // The scope is created per call and not stored, and the returned notification is
                // built without waiting for this work.
                CoroutineScope(CoroutineDispatchers.background()).launch {
                    val image = imageLoader.loadBitmap(mediaUrl)
                    // A null bitmap means loading failed, and the text-only notification stays as
                    // it is.
                    if (image != null) {
                        val bigNotificationResultWithImage = themedViewFactory.createContentView(
                            context,
                            notificationPayload,
                            templateData,
                            image
                        )
                        val bigTemplateParsedFromThemeWithImage = themedViewFactory.createBigContentView(
                            context,
                            notificationPayload,
                            templateData,
                            image
                        )

                        // A new builder is filled the same way as the first one and then given the
                        // image views.
                        handlePayload(notificationPayload)
                        val promotionalChannelEnabledForImage =
                            settings.provider.current().channels.promotionalEnabled

                        val notificationBuilderParsedFromTheme =
                            NotificationCompat.Builder(context, "promotional_notifications")
                        applyBaseContent(notificationPayload, notificationBuilderParsedFromTheme)
                        // It is posted with notificationPayload.hashCode() as id, so it replaces
                        // the shown notification only if that one was posted under the same id.
                        notificationBuilderParsedFromTheme
                            .setCustomContentView(bigNotificationResultWithImage)
                            .setCustomBigContentView(bigTemplateParsedFromThemeWithImage)

                        // Update the shown notification with the image
                        notificationManager.notify(
                            notificationPayload.hashCode(),
                            notificationBuilderParsedFromTheme.build()
                        )
                    } else {
                        NotificationLog.warn("ThemableNotification: Image loading failed, notification remains without image")
                    }
                }
            } else {
                NotificationLog.debug("ThemableNotification: No image URL provided, skipping image loading")
            }
        } else {
            // Fallback to a plain text style
            val curThemeNotification = notificationPayload.message
            // With no theme, the payload message becomes big-text content; a null message becomes
            // "", and the second argument is null.
            notificationBuilder
                .setStyle(
                    NotificationStyles.bigText(
                        curThemeNotification ?: "",
                        null
                    )
                )
        }

        // Built at once; any image version is posted separately later.
        return notificationBuilder.build()
    }
}
