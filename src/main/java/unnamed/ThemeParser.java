/*
 * Turns an optional JSON object into a BannerStyle by reading a description text token, a
 * background color and an icon image token, each through its own parser. A null object gives a
 * BannerStyle created with null parts.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.json.JSONObject;

public final class ThemeParser
{
    private final TextTokenParser textParser;
    private final ColorTokenParser colorParser;
    private final ImageTokenParser iconParser;

    public final BannerStyle parse(Context context, JSONObject json) throws IOException {
        if (json == null) {
            return new BannerStyle(null, null, null, 7, null);
        }
        // Every section is optional, and a missing section passes null on to its parser.
        JSONObject description = json.optJSONObject("description");
        StyledText text = this.textParser.parse(context, description != null ? description.optJSONObject("textToken") : null);
        JSONObject background = json.optJSONObject("background");
        // The color is read through the static ColorTokenParser.parse and not through a parser
        // instance.
        ColorValue backgroundColor = ColorTokenParser.parse(background != null ? background.optJSONObject("backgroundColor") : null);
        JSONObject icon = json.optJSONObject("icon");
        ImageValue iconImage = this.iconParser.parse(context, icon != null ? icon.optJSONObject("imageToken") : null);
        // The constructor takes the values in the order color, image, text, which differs from the
        // order they were read in.
        return new BannerStyle(backgroundColor, iconImage, text);
    }

    public ThemeParser(TextTokenParser textParser, ColorTokenParser colorParser, ImageTokenParser iconParser) {
        this.textParser = textParser;
        this.colorParser = colorParser;
        this.iconParser = iconParser;
    }
}
