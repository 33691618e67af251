package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

/**
 * Builds a fresh label-to-value map on every call; every value is a string, booleans via
 * toString(), so callers compare against "true"/"false".
 */
fun systemSettingsSummary(context: Context): Map<String, String> {
    return mutableMapOf<String, String>().apply {
        // Font size label derived from the system font scale
        this["Font Size"] = fontScaleLabel(context)

        // Bold text — available on API 31+
        val isBold =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        context.resources.configuration.fontWeightAdjustment > 0
        // Below API 31 the check short-circuits, so fontWeightAdjustment is never read and the
        // entry is always "false".
        this["Bold Text"] = isBold.toString()

        // Large text — true when the font size label is one of the "Large" steps
        this["Large Text"] = (fontScaleLabel(context).contains("Large")).toString()

        // Increase contrast — secure setting high_text_contrast_enabled
        val increaseContrast =
                Settings.Secure.getInt(
                        context.contentResolver,
                        "high_text_contrast_enabled",
                        0
                ) == 1
        // A missing setting reads as 0, so absent means "false".
        this["Increase Contrast"] = increaseContrast.toString()

        // Auto-brightness — mode 1 = automatic
        val autoBrightness =
                Settings.System.getString(
                        context.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE
                ) == "1"
        // Compares the raw string; a null or any value other than "1" is reported as "false".
        this["Auto Brightness"] = autoBrightness.toString()

        // TalkBack / VoiceOver enabled
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        this["Talkback/VoiceOver"] = am.isTouchExplorationEnabled.toString()

        // Dark theme
        val isDark =
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES
        // Anything but UI_MODE_NIGHT_YES, including an undefined night mode, is reported as
        // "light".
        this["Themes Mode"] = if (isDark) "dark" else "light"

        // Haptic feedback
        val haptic =
                Settings.System.getString(
                        context.contentResolver,
                        Settings.System.HAPTIC_FEEDBACK_ENABLED
                ) == "1"
        this["System Haptic"] = haptic.toString()

        // Audio / ringtone mode
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        this["Audio Mode"] =
                when (audioManager.ringerMode) {
                    // Ringer mode alone decides this; Do Not Disturb is not reported separately.
                    AudioManager.RINGER_MODE_SILENT -> "Silent mode"
                    AudioManager.RINGER_MODE_VIBRATE -> "Vibrate mode"
                    else -> "Ringing mode"
                }

        // Check if secure lock is set ( pin / password/ pattern etc.)
        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isDeviceSecured = km.isDeviceSecure
        // True only when a PIN, pattern or password is set; a swipe-only keyguard gives "false".
        this["Device Secured"] = if (isDeviceSecured) "true" else "false"
    }
}

/**
 * Map the raw [Settings.System.FONT_SCALE] value to a human-readable label;
 * a missing value or one outside the known steps is reported as "Default".
 */
private fun fontScaleLabel(context: Context): String {
    val fontScale =
            Settings.System.getString(
                            context.contentResolver,
                            Settings.System.FONT_SCALE
                    )
                    ?.toDouble()
                    ?: return "Default"

    // Branches are tried in order, so shared bounds go to the earlier label: 0.85 is "Extra
    // Small", 1.0 "Default", 1.15 "Large". Negative values or ones above 1.30, e.g. 1.5, fall
    // through to "Default".
    return when {
        fontScale >= 0.0 && fontScale <= 0.85 -> "Extra Small"
        fontScale >= 0.85 && fontScale < 1.00 -> "Small"
        fontScale == 1.00 -> "Default"
        fontScale >= 1.00 && fontScale <= 1.15 -> "Large"
        fontScale >= 1.15 && fontScale <= 1.30 -> "Extra Large"
        else -> "Default"
    }
}
