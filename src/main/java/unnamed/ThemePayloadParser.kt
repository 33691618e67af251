/*
 * Turns the "theme" entry of an argument map into a `ThemeConfig` with optional title, subtitle,
 * image, background and two action sections. `parse` first normalizes the entry into a
 * `JSONObject`. Each private parser then reads one key and returns null when its section is absent
 * or invalid, so one bad section does not drop the others. Section parsers log and swallow their
 * own exceptions, and `parse` catches anything else by returning null. Every colour string goes
 * through `isValidColor`, which needs '#' followed by 3, 6 or 8 hex digits.
 */
package unnamed

import org.json.JSONObject

class ThemePayloadParser @InjectConstructor constructor() {
    /**
     * The regex is anchored at both ends. "#fff" and "#1A2B3C" match, while "1A2B3C" (no '#'),
     * "#12345" and "#1A2B3C " (trailing space) do not.
     */
    private val colorRegex = Regex("^#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")

    fun parse(arguments: HashMap<String, Any>): ThemeConfig? {
        return try {
            // A missing or null "theme" entry returns null without logging anything.
            val themeData = arguments["theme"] ?: return null

            // A String is parsed as JSON, and malformed text throws into the catch below. Any
            // other type, such as a plain `Map` that isn't a `HashMap`, yields null.
            val json = when (themeData) {
                is String -> JSONObject(themeData)
                is JSONObject -> themeData
                is HashMap<*, *> -> {
                    // `all` is true for an empty map. This gives an empty `JSONObject` and
                    // therefore a `ThemeConfig` whose sections are all null.
                    if (themeData.keys.all { it is String }) {
                        @Suppress("UNCHECKED_CAST")
                        JSONObject(themeData as Map<String, Any>)
                    } else {
                        return null
                    }
                }
                else -> return null
            }

            // Sections are parsed independently. For example, a broken "image" alongside a valid
            // "title" still yields a config with only the title set.
            ThemeConfig(
                title = parseTextTheme(json, "title"),
                subtitle = parseTextTheme(json, "subtitle"),
                image = parseImage(json),
                background = parseBackground(json),
                primaryAction = parseAction(json, "primary_action"),
                secondaryAction = parseAction(json, "secondary_action")
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e, "ThemePayloadParser: Failed to parse theme payload")
            null
        }
    }

    private fun parseTextTheme(json: JSONObject, key: String): TextTheme? {
        return try {
            val textJson = json.optJSONObject(key) ?: return null

            // `optJSONObject` gives null when the key is missing or holds a non-object, so that
            // mode is simply skipped.
            val lightJson = textJson.optJSONObject("light")
            val lightColor = if (lightJson != null) {
                val colorStr = lightJson.optString("color", null)
                if (isValidColor(colorStr)) {
                    TextColor(color = colorStr)
                } else null
            } else null

            val darkJson = textJson.optJSONObject("dark")
            val darkColor = if (darkJson != null) {
                val colorStr = darkJson.optString("color", null)
                if (isValidColor(colorStr)) {
                    TextColor(color = colorStr)
                } else null
            } else null

            // A text theme exists if at least one mode has a valid colour. Light "#fff" with dark
            // "red" yields light only, and dark stays null.
            if (lightColor != null || darkColor != null) {
                TextTheme(light = lightColor, dark = darkColor)
            } else null
        } catch (e: Exception) {
            ErrorLogger.logError(e, "ThemePayloadParser: Failed to parse text theme for key=$key")
            null
        }
    }

    private fun parseImage(json: JSONObject): ImageConfig? {
        return try {
            val imageJson = json.optJSONObject("image") ?: return null

            val alignment = imageJson.optString("alignment", null)
            // Alignment and radius are both required. Without either, the whole image section is
            // null.
            if (alignment.isNullOrEmpty()) return null

            if (!imageJson.has("radius")) return null
            // A radius that is present but not readable as an int falls back to 0 rather than
            // rejecting the image.
            val radius = imageJson.optInt("radius", 0)

            // A missing border width defaults to 4.0.
            val borderWidth = imageJson.optDouble("border_width", 4.0).toFloat()

            val border = imageJson.optString("border", null)
            val tint = imageJson.optString("tint", null)

            // An invalid border or tint becomes null instead of failing the image. Alignment
            // itself is not checked against any set of values.
            ImageConfig(
                alignment = alignment,
                radius = radius,
                border = if (!border.isNullOrEmpty() && isValidColor(border)) border else null,
                borderWidth = borderWidth,
                tint = if (!tint.isNullOrEmpty() && isValidColor(tint)) tint else null
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e, "ThemePayloadParser: Failed to parse image config")
            null
        }
    }

    private fun parseBackground(json: JSONObject): BackgroundTheme? {
        return try {
            val bgJson = json.optJSONObject("background") ?: return null

            val lightJson = bgJson.optJSONObject("light")
            val lightColor = if (lightJson != null) {
                val colorStr = lightJson.optString("color", null)
                if (isValidColor(colorStr)) BackgroundColor(color = colorStr) else null
            } else null

            val darkJson = bgJson.optJSONObject("dark")
            val darkColor = if (darkJson != null) {
                val colorStr = darkJson.optString("color", null)
                if (isValidColor(colorStr)) BackgroundColor(color = colorStr) else null
            } else null

            // Same rule as text: at least one valid mode colour is required, otherwise the
            // background is null.
            if (lightColor != null || darkColor != null) {
                BackgroundTheme(light = lightColor, dark = darkColor)
            } else null
        } catch (e: Exception) {
            ErrorLogger.logError(e, "ThemePayloadParser: Failed to parse background theme")
            null
        }
    }

    private fun parseAction(json: JSONObject, key: String): ActionConfig? {
        return try {
            val actionJson = json.optJSONObject(key) ?: return null

            val label = actionJson.optString("label", null)
            val actionType = actionJson.optString("action", null)
            // Label and action are mandatory. Their light and dark colours are not, and either may
            // end up null.
            if (label.isNullOrEmpty() || actionType.isNullOrEmpty()) return null

            val lightColors = actionJson.optJSONObject("light")?.let { parseColors(it) }
            val darkColors = actionJson.optJSONObject("dark")?.let { parseColors(it) }

            ActionConfig(
                label = label,
                action = actionType,
                light = lightColors,
                dark = darkColors
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e, "ThemePayloadParser: Failed to parse action config for key=$key")
            null
        }
    }

    private fun parseColors(json: JSONObject): ActionColors? {
        // `optString` without a fallback gives "" for a missing key, and `isValidColor` rejects
        // it. So all three colours must be present.
        val bg = json.optString("background")
        val txt = json.optString("text")
        val brd = json.optString("border")

        // A single invalid colour discards the whole colour set for that mode, not just that one
        // value.
        if (!isValidColor(bg) || !isValidColor(txt) || !isValidColor(brd)) return null

        return ActionColors(background = bg, text = txt, border = brd)
    }

    private fun isValidColor(color: String?): Boolean {
        // Null and empty input is rejected before the regex runs.
        return !color.isNullOrEmpty() && colorRegex.matches(color)
    }

    companion object
}
