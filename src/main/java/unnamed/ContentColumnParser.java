/*
 * Turns a JSON screen description into a ScreenContent holding title text, three call-to-action
 * buttons, a background color and a list of info items. Each part is read with opt lookups, so a
 * missing key yields null, which is passed to the sub-parser as is. A null json yields a
 * ScreenContent with all content left null.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContentColumnParser {
    private final AssetResolver icon;
    private final TextParser activityIcon;
    private final StyleResolver shareTarget;
    private final CtaParser ctaParser;
    private final ColorParser touchDelegate;

    public ContentColumnParser(AssetResolver icon, TextParser activityIcon, ColorParser touchDelegate, StyleResolver shareTarget) {
        this.icon = icon;
        this.activityIcon = activityIcon;
        this.touchDelegate = touchDelegate;
        this.shareTarget = shareTarget;
        // The CTA parser is built once here from the same asset resolver and color parser passed
        // in, and is reused for all three buttons.
        this.ctaParser = new CtaParser(icon, touchDelegate);
    }

    public final ScreenContent parse(Context context, JSONObject json) throws IOException {
        if (json == null) {
            return new ScreenContent(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
        }

        JSONArray infoItems = json.optJSONArray("infoItems");
        final TextContent title = activityIcon.parse(context, json.optJSONObject("title"));
        CtaContent primaryCTA = ctaParser.parse(context, json.optJSONObject("primaryCTA"));
        CtaContent helpCTA = ctaParser.parse(context, json.optJSONObject("helpCTA"));
        CtaContent secondaryCTA = ctaParser.parse(context, json.optJSONObject("secondaryCTA"));
        JSONObject background = json.optJSONObject("background");
        // An absent background object and an absent backgroundColor both reach ColorParser.parse
        // as null.
        ColorValue backgroundColor = ColorParser.parse(background != null ? background.optJSONObject("backgroundColor") : null);

        List infoItemList = new ArrayList();
        if (infoItems != null) {
            List parsedItems = new ArrayList();
            // IntRange(0, length - 1) is empty when the array has no elements; for example, length
            // 0 gives 0..-1, so no items are parsed. An entry that is not an object reaches the
            // parser as null from optJSONObject.
            for (final Integer index : new kotlin.ranges.IntRange(0, infoItems.length() - 1)) {
                parsedItems.add(new TextParser(icon, shareTarget).parse(context, infoItems.optJSONObject(index)));
            }
            infoItemList = CollectionsKt.values((Collection) parsedItems);
        }

        return new ScreenContent(
                null,
                backgroundColor,
                title,
                null,
                infoItemList,
                null,
                null,
                null,
                primaryCTA,
                secondaryCTA,
                helpCTA,
                233,
                null
        );
    }
}
