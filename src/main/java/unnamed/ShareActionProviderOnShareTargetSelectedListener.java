/*
 * Builds the capture-guideline screen model, a retrieveOptionWithPriority, from a JSON block. Most
 * values are read from the guideline object, and the autoCapture flag picks between its auto and
 * manual title. The auto-capture info view, allowed card and not-allowed card sections are each
 * turned into text, color or image values by the shared parsers. The instructions text token is
 * parsed once for its style, and its texts array is then split into one entry per line. Background
 * color and close button come from top-level keys.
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

public final class ShareActionProviderOnShareTargetSelectedListener {
    private final getDefaultIcon1 textParser;
    private final getActivityIconWithCache styledTextParser;
    private final SearchViewUpdatableTouchDelegate colorParser;
    private final onShareTargetSelected imageParser;
    private final setBounds closeButtonParser;

    public ShareActionProviderOnShareTargetSelectedListener(getDefaultIcon1 textParser, getActivityIconWithCache styledTextParser, SearchViewUpdatableTouchDelegate colorParser, onShareTargetSelected imageParser, setBounds closeButtonParser) {
        this.textParser = textParser;
        this.styledTextParser = styledTextParser;
        this.colorParser = colorParser;
        this.imageParser = imageParser;
        this.closeButtonParser = closeButtonParser;
    }

    /**
     * A null json returns an all-null result and calls no parser; when guideline is missing, every
     * value taken from it is parsed from null instead.
     */
    public final retrieveOptionWithPriority values(Context context, JSONObject json, boolean autoCapture) throws IOException {
        if (json == null) {
            return new retrieveOptionWithPriority(null, null, null, null, null, null, null, null, null, null, 1023, null);
        }
        JSONObject guideline = json.optJSONObject("guideline");
        // The instruction path is guideline, autoCaptureInstructions, textToken, texts; a gap at
        // any level leaves texts null and the instruction list empty.
        JSONObject instructions = guideline != null ? guideline.optJSONObject("autoCaptureInstructions") : null;
        JSONObject instructionsToken;
        if (instructions != null) {
            instructionsToken = instructions.optJSONObject("textToken");
        } else {
            instructionsToken = null;
        }
        JSONArray texts;
        if (instructionsToken != null) {
            texts = instructionsToken.optJSONArray("texts");
        } else {
            texts = null;
        }
        populateSurfaceToStreamUseCaseMapping instructionsText = this.textParser.valueOf(context, instructionsToken);
        JSONObject title;
        // true selects autoCaptureTitle and false selects manualCaptureTitle; either one goes to
        // the styled text parser, not the plain text parser.
        if (autoCapture) {
            if (guideline != null) {
                title = guideline.optJSONObject("autoCaptureTitle");
            } else {
                title = null;
            }
        } else if (guideline != null) {
            title = guideline.optJSONObject("manualCaptureTitle");
        } else {
            title = null;
        }
        JSONObject background = json.optJSONObject("background");
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption backgroundColor = SearchViewUpdatableTouchDelegate.valueOf(background != null ? background.optJSONObject("backgroundColor") : null);
        JSONObject closeButton = json.optJSONObject("closeButton");
        // Only the close button's imageToken is passed here, while ShareActionProvider hands the
        // whole closeButton object to the same parser.
        populateStreamUseCaseStreamSpecOptionWithInteropOverride closeButtonImage = this.closeButtonParser.values(context, closeButton != null ? closeButton.optJSONObject("imageToken") : null);
        filterSupportedSizes titleText = this.styledTextParser.values(context, title);
        JSONObject infoTitle = guideline != null ? guideline.optJSONObject("autoCaptureInfoTitle") : null;
        populateSurfaceToStreamUseCaseMapping infoTitleText = this.textParser.valueOf(context, infoTitle != null ? infoTitle.optJSONObject("textToken") : null);
        JSONObject infoDescription = guideline != null ? guideline.optJSONObject("autoCaptureInfoDescription") : null;
        populateSurfaceToStreamUseCaseMapping infoDescriptionText = this.textParser.valueOf(context, infoDescription != null ? infoDescription.optJSONObject("textToken") : null);
        JSONObject infoView = guideline != null ? guideline.optJSONObject("autoCaptureInfoView") : null;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption infoColor = SearchViewUpdatableTouchDelegate.valueOf(infoView != null ? infoView.optJSONObject("backgroundColor") : null);
        // The info block combines the info view's background color with the info title and
        // description texts.
        generateUltraHighSupportedCombinationList autoCaptureInfo = new generateUltraHighSupportedCombinationList(null, infoColor, infoTitleText, infoDescriptionText, 1, null);
        filterSupportedSizes allowedCardTitle = this.styledTextParser.values(context, guideline != null ? guideline.optJSONObject("allowedCardTitle") : null);
        JSONObject allowedCard = guideline != null ? guideline.optJSONObject("allowedCard") : null;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs allowedCardImage = this.imageParser.asInterface(context, allowedCard != null ? allowedCard.optJSONObject("imageToken") : null);
        filterSupportedSizes notAllowedCardTitle = this.styledTextParser.values(context, guideline != null ? guideline.optJSONObject("notAllowedCardTitle") : null);
        JSONObject notAllowedCard = guideline != null ? guideline.optJSONObject("notAllowedCard") : null;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs notAllowedCardImage = this.imageParser.asInterface(context, notAllowedCard != null ? notAllowedCard.optJSONObject("imageToken") : null);
        List instructionList;
        // For texts ["Hold still", "Fill the frame"] this gives two entries in that order; a
        // non-string element is still added, as whatever optString returns for it.
        if (texts != null) {
            // each instruction line reuses the style of the instructions text token
            Collection<populateSurfaceToStreamUseCaseMapping> instructionTexts = new ArrayList<>();
            int length = texts.length();
            for (int i = 0; i < length; i++) {
                instructionTexts.add(populateSurfaceToStreamUseCaseMapping.valueOf(instructionsText, texts.optString(i)));
            }
            instructionList = CollectionsKt.values(instructionTexts);
        } else {
            // A missing texts array gives an empty list, never null.
            instructionList = new ArrayList<>();
        }
        return new retrieveOptionWithPriority(closeButtonImage, backgroundColor, titleText, null, autoCaptureInfo, allowedCardImage, allowedCardTitle, notAllowedCardImage, notAllowedCardTitle, instructionList, 8, null);
    }
}
