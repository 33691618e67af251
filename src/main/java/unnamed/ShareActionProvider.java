/*
 * Turns one JSON block that describes a card-style prompt into a
 * MeteringRepeatingSessionSurfaceResetCallback by handing each part to its own parser. The title
 * and description text tokens go to the text parser and the card image token goes to the image
 * parser. The card background color goes to SearchViewUpdatableTouchDelegate.valueOf, both
 * call-to-action objects go to the CTA parser, and the close button goes to the close-button
 * parser. ShareActionProviderShareActivityChooserModelPolicy uses it for its changeCaptureMode
 * section.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.json.JSONObject;

public final class ShareActionProvider {
    private final showSoftInputIfNecessary ctaParser;
    private final getDefaultIcon1 textParser;
    private final SearchViewUpdatableTouchDelegate colorParser;
    private final onShareTargetSelected imageParser;
    private final setBounds closeButtonParser;

    public ShareActionProvider(showSoftInputIfNecessary ctaParser, getDefaultIcon1 textParser, SearchViewUpdatableTouchDelegate colorParser, onShareTargetSelected imageParser, setBounds closeButtonParser) {
        this.ctaParser = ctaParser;
        this.textParser = textParser;
        this.colorParser = colorParser;
        this.imageParser = imageParser;
        this.closeButtonParser = closeButtonParser;
    }

    /**
     * A null json returns a result built from nulls without calling any parser; otherwise every
     * parser is called, with null for each missing key.
     */
    public final MeteringRepeatingSessionSurfaceResetCallback asInterface(Context context, JSONObject json) throws IOException {
        JSONObject titleToken;
        JSONObject descriptionToken;
        if (json == null) {
            return new MeteringRepeatingSessionSurfaceResetCallback(null, null, null, null, null, null, null, 127, null);
        }
        // Title and description must be nested objects whose textToken is what the text parser
        // gets, as in {"title":{"textToken":{...}}}; a title given as a plain string gives null,
        // since optJSONObject returns null for non-object values.
        JSONObject title = json.optJSONObject("title");
        if (title != null) {
            titleToken = title.optJSONObject("textToken");
        } else {
            titleToken = null;
        }
        populateSurfaceToStreamUseCaseMapping titleText = this.textParser.valueOf(context, titleToken);
        JSONObject description = json.optJSONObject("description");
        if (description != null) {
            descriptionToken = description.optJSONObject("textToken");
        } else {
            descriptionToken = null;
        }
        populateSurfaceToStreamUseCaseMapping descriptionText = this.textParser.valueOf(context, descriptionToken);
        JSONObject card = json.optJSONObject("card");
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs cardImage = this.imageParser.asInterface(context, card != null ? card.optJSONObject("imageToken") : null);
        JSONObject cardForColor = json.optJSONObject("card");
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption cardColor = SearchViewUpdatableTouchDelegate.valueOf(cardForColor != null ? cardForColor.optJSONObject("backgroundColor") : null);
        // Primary and secondary CTA go through the same parser and differ only by key.
        areStreamUseCasesAvailableForSurfaceConfigs primaryCta = this.ctaParser.asBinder(context, json.optJSONObject("primaryCTA"));
        areStreamUseCasesAvailableForSurfaceConfigs secondaryCta = this.ctaParser.asBinder(context, json.optJSONObject("secondaryCTA"));
        populateStreamUseCaseStreamSpecOptionWithInteropOverride closeButton = this.closeButtonParser.values(context, json.optJSONObject("closeButton"));
        return new MeteringRepeatingSessionSurfaceResetCallback(closeButton, cardColor, cardImage, titleText, descriptionText, primaryCta, secondaryCta);
    }
}
