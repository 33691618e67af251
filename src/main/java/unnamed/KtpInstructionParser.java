/*
 * Turns a JSON description of a KTP instruction screen into a KtpInstructionContent. Title and
 * subtitle text tokens go through the text resolver and the instruction image token through the
 * image resolver. The card's background color goes through the static ColorTokenParser.parse, and
 * the first two entries of "otherInstructions" go through the shared InstructionParser.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KtpInstructionParser {
    public KtpInstructionParser(final TextTokenResolver textResolver, final ColorTokenParser backgroundColorParser, final ImageTokenResolver imageResolver, final InstructionParser cache) {
        this.textResolver = textResolver;
        this.backgroundColorParser = backgroundColorParser;
        this.imageResolver = imageResolver;
        this.cache = cache;
    }

    public final KtpInstructionContent parse(final Context context, final JSONObject object) throws IOException {

        if (object == null) {
            // A null object returns empty content at once, without calling any resolver or parser.
            return new KtpInstructionContent(null, null, null, null, null, null, 63, null);
        }
        final JSONObject title = object.optJSONObject("title");
        // optJSONObject yields null for a missing key or a non-object value, so an absent title
        // hands null to the resolver instead of throwing here.
        final TextContent titleText = textResolver.resolve(context, (title == null) ? null : title.optJSONObject("textToken"));
        final JSONObject subtitle = object.optJSONObject("subtitle");
        final TextContent subtitleText = textResolver.resolve(context, (subtitle == null) ? null : subtitle.optJSONObject("textToken"));
        final JSONObject instructionImage = object.optJSONObject("ktpInstructionImage");
        final ImageContent image = imageResolver.resolve(context, (instructionImage == null) ? null : instructionImage.optJSONObject("imageToken"));
        final JSONObject card = object.optJSONObject("card");
        final ColorContent backgroundColor = ColorTokenParser.parse((card == null) ? null : card.optJSONObject("backgroundColor"));
        final InstructionParser cache = this.cache;
        final JSONArray instructions = object.optJSONArray("otherInstructions");
        // optJSONObject(0) gives null for an empty array or a non-object entry, so a missing first
        // instruction reaches the parser as null.
        final InstructionItem firstInstruction = cache.parse(context, (instructions == null) ? null : instructions.optJSONObject(0));
        final InstructionParser cache2 = this.cache;
        final JSONArray moreInstructions = object.optJSONArray("otherInstructions");
        final JSONObject secondInstruction = (moreInstructions == null) ? null : moreInstructions.optJSONObject(1);

        // Constructor order differs from parsing order: background color, subtitle, title, image,
        // first instruction, then second instruction.
        return new KtpInstructionContent(backgroundColor, subtitleText, titleText, image, firstInstruction, cache2.parse(context, secondInstruction));
    }

    private final TextTokenResolver textResolver;
    private final ColorTokenParser backgroundColorParser;
    private final ImageTokenResolver imageResolver;
    private final InstructionParser cache;
}
