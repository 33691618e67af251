/*
 * Builds the camera page model, a
 * lambdaopen0androidxcameracamera2internalProcessingCaptureSession, from the sub-object selected
 * by pageKey. Each section is read from that page and parsed by one of the injected parsers. The
 * changeCaptureMode section is passed to ShareActionProvider.asInterface and the feedbacks object
 * to feedbackParser. Before feedbackParser.asInterface is called, the page's success and error
 * texts are written into feedbackParser's values and asBinder fields, so that shared instance
 * keeps the state of the latest asBinder call.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.json.JSONObject;

public final class ShareActionProviderShareActivityChooserModelPolicy {
    private final getActivityIconWithCache styledTextParser;
    private final getDefaultIcon1 textParser;
    private final onShareTargetSelected imageParser;
    private final setShareHistoryFileName feedbackParser;
    private final ShareActionProvider changeCaptureModeParser;

    public ShareActionProviderShareActivityChooserModelPolicy(getActivityIconWithCache styledTextParser, getDefaultIcon1 textParser, onShareTargetSelected imageParser, setShareHistoryFileName feedbackParser, ShareActionProvider changeCaptureModeParser) {
        this.styledTextParser = styledTextParser;
        this.textParser = textParser;
        this.imageParser = imageParser;
        this.feedbackParser = feedbackParser;
        this.changeCaptureModeParser = changeCaptureModeParser;
    }

    /**
     * A null json returns an all-null result at once; a pageKey missing from json gives a null
     * page, after which every lookup below yields null and each parser is called with null.
     */
    public final lambdaopen0androidxcameracamera2internalProcessingCaptureSession asBinder(Context context, JSONObject json, String pageKey) throws IOException {
        JSONObject feedback;
        JSONObject feedbacks;
        JSONObject changeCaptureMode;
        JSONObject success;
        JSONObject successToken;
        JSONObject error;
        JSONObject errorToken;
        JSONObject backButton;
        JSONObject backButtonToken;
        JSONObject title;
        JSONObject titleToken;
        JSONObject viewGuide;
        JSONObject secondTitle;
        JSONObject secondTitleToken;
        JSONObject shutterButton;
        JSONObject shutterButtonToken;
        if (json == null) {
            return new lambdaopen0androidxcameracamera2internalProcessingCaptureSession(null, null, null, null, null, null, null, null, 255, null);
        }
        // One json can hold several pages, and pageKey picks the one to parse.
        JSONObject page = json.optJSONObject(pageKey);
        if (page != null) {
            feedback = page.optJSONObject("feedback");
        } else {
            feedback = null;
        }
        if (feedback != null) {
            feedbacks = feedback.optJSONObject("feedbacks");
        } else {
            feedbacks = null;
        }
        if (page != null) {
            changeCaptureMode = page.optJSONObject("changeCaptureMode");
        } else {
            changeCaptureMode = null;
        }
        if (feedback != null) {
            success = feedback.optJSONObject("success");
        } else {
            success = null;
        }
        if (success != null) {
            successToken = success.optJSONObject("textToken");
        } else {
            successToken = null;
        }
        // Writes to the shared feedbackParser: the success text goes into values and, below, the
        // error text into asBinder, both before feedbackParser.asInterface runs with the feedbacks
        // object.
        this.feedbackParser.values = this.textParser.valueOf(context, successToken);
        if (feedback != null) {
            error = feedback.optJSONObject("error");
        } else {
            error = null;
        }
        if (error != null) {
            errorToken = error.optJSONObject("textToken");
        } else {
            errorToken = null;
        }
        this.feedbackParser.asBinder = this.textParser.valueOf(context, errorToken);
        if (page != null) {
            backButton = page.optJSONObject("backButton");
        } else {
            backButton = null;
        }
        if (backButton != null) {
            backButtonToken = backButton.optJSONObject("imageToken");
        } else {
            backButtonToken = null;
        }
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs backButtonImage = this.imageParser.asInterface(context, backButtonToken);
        if (page != null) {
            title = page.optJSONObject("title");
        } else {
            title = null;
        }
        if (title != null) {
            titleToken = title.optJSONObject("textToken");
        } else {
            titleToken = null;
        }
        populateSurfaceToStreamUseCaseMapping titleText = this.textParser.valueOf(context, titleToken);
        if (page != null) {
            viewGuide = page.optJSONObject("viewGuide");
        } else {
            viewGuide = null;
        }
        // viewGuide is passed whole to the styled text parser, not narrowed to a textToken.
        filterSupportedSizes viewGuideText = this.styledTextParser.values(context, viewGuide);
        if (page != null) {
            secondTitle = page.optJSONObject("title");
        } else {
            secondTitle = null;
        }
        if (secondTitle != null) {
            secondTitleToken = secondTitle.optJSONObject("textToken");
        } else {
            secondTitleToken = null;
        }
        populateSurfaceToStreamUseCaseMapping secondTitleText = this.textParser.valueOf(context, secondTitleToken);
        // Only the feedbacks object is passed as an argument; the success and error texts were
        // already stored on the parser's fields above.
        containsZslUseCase feedbackList = this.feedbackParser.asInterface(feedbacks);
        // Reuses ShareActionProvider, so changeCaptureMode follows its layout of title,
        // description, card, CTAs and closeButton.
        MeteringRepeatingSessionSurfaceResetCallback changeCaptureModeConfig = this.changeCaptureModeParser.asInterface(context, changeCaptureMode);
        if (page != null) {
            shutterButton = page.optJSONObject("shutterButton");
        } else {
            shutterButton = null;
        }
        if (shutterButton != null) {
            shutterButtonToken = shutterButton.optJSONObject("imageToken");
        } else {
            shutterButtonToken = null;
        }
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs shutterButtonImage = this.imageParser.asInterface(context, shutterButtonToken);
        // The first slot stays null for every page.
        return new lambdaopen0androidxcameracamera2internalProcessingCaptureSession(null, backButtonImage, titleText, viewGuideText, secondTitleText, changeCaptureModeConfig, shutterButtonImage, feedbackList, 1, null);
    }
}
