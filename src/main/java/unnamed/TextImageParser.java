/*
 * Builds a TextImageContent from a JSON object by resolving its "textToken" with the text resolver
 * and its "imageToken" with the image resolver.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.json.JSONObject;

public final class TextImageParser {
    public TextImageParser(final TextTokenResolver textResolver, final ImageTokenResolver imageResolver) {
        this.textResolver = textResolver;
        this.imageResolver = imageResolver;
    }

    public final TextImageContent parse(final Context context, final JSONObject object) throws IOException {

        if (object == null) {
            // A null object returns empty content without calling either resolver.
            return new TextImageContent(null, null, null, null, 15, null);
        }
        // A missing or non-object key makes optJSONObject return null, which is passed straight to
        // the resolver.
        final TextContent text = this.textResolver.resolve(context, object.optJSONObject("textToken"));
        final ImageContent image = this.imageResolver.resolve(context, object.optJSONObject("imageToken"));
        return new TextImageContent(text, image, null, null, 12, null);
    }

    private final TextTokenResolver textResolver;
    private final ImageTokenResolver imageResolver;
}
