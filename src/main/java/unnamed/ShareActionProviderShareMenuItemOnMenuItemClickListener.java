/*
 * Reads the title and description text tokens and the card background color from one JSON block
 * into a listOptions value, using the text parser for both texts and
 * SearchViewUpdatableTouchDelegate.valueOf for the color.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ShareActionProviderShareMenuItemOnMenuItemClickListener {
    private final getDefaultIcon1 textParser;
    private final SearchViewUpdatableTouchDelegate colorParser;

    public ShareActionProviderShareMenuItemOnMenuItemClickListener(getDefaultIcon1 textParser, SearchViewUpdatableTouchDelegate colorParser) {
        this.textParser = textParser;
        this.colorParser = colorParser;
    }

    /**
     * A null json gives an all-null listOptions and calls no parser; a missing title, description
     * or card passes null to its parser.
     */
    public final listOptions asInterface(Context context, JSONObject json) {
        JSONObject titleToken;
        JSONObject descriptionToken;
        if (json == null) {
            return new listOptions(null, null, null, null, null, 31, null);
        }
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
        return new listOptions(null, SearchViewUpdatableTouchDelegate.valueOf(card != null ? card.optJSONObject("backgroundColor") : null), titleText, descriptionText, null, 17, null);
    }
}
