/*
 * Builds a HighlightConfig from a JSON root: an image path plus a text style whose typeface, size
 * and color come from the highlightFont and highlightTextColor objects.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class HighlightStyleFactory(
    private val colorParser: ColorParser,
    private val fontResolver: FontResolver,
) {
    fun parse(context: Context?, root: JSONObject?, imagePath: String?): HighlightConfig {
        // Both inputs are required; if either is null, parse falls through to the default
        // HighlightConfig.
        if (context != null && root != null) {
            // When highlightFont is absent, font is null and fontSize stays null; if it exists
            // without fontSize, optDouble yields NaN instead.
            val font = root.optJSONObject("highlightFont")
            return HighlightConfig(
                // The literal text "null" counts as no value.
                imagePath = imagePath.takeUnless { it == "null" },
                style = TextStyle(
                    fontFamily = fontResolver.resolveTypeface(context, font),
                    fontSize = font?.optDouble("fontSize")?.toFloat(),
                    fontColor = ColorParser.parseColor(root.optJSONObject("highlightTextColor")),
                ),
            )
        }
        return HighlightConfig()
    }
}
