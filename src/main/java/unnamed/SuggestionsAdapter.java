/*
 * Turns one mode's section of a JSON configuration into a single
 * ProcessingCaptureSessionExternalSyntheticLambda2 by handing each named sub-object to one of five
 * injected parsers. asInterface looks up root[mode], then pulls "backButton", "title",
 * "viewGuide", "feedback", "captureExhausted" and "prepareCard" from it, passing null onward
 * wherever a level is absent, so each parser has to accept null input. The success and error text
 * tokens are written onto the shared feedbackParser before feedbackParser.asInterface is called on
 * "feedbacks". A null root yields an object built entirely from defaults.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.json.JSONObject;

public final class SuggestionsAdapter {

    private final getActivityIconWithCache viewGuideParser;
    private final getDefaultIcon1 textTokenParser;
    private final onShareTargetSelected imageTokenParser;
    private final setShareHistoryFileName feedbackParser;
    private final getColumnString actionParser;

    public SuggestionsAdapter(
            getActivityIconWithCache viewGuideParser,
            getDefaultIcon1 textTokenParser,
            onShareTargetSelected imageTokenParser,
            setShareHistoryFileName feedbackParser,
            getColumnString actionParser
    ) {
        this.viewGuideParser = viewGuideParser;
        this.textTokenParser = textTokenParser;
        this.imageTokenParser = imageTokenParser;
        this.feedbackParser = feedbackParser;
        this.actionParser = actionParser;
    }

    /**
     * Nothing is cached: every call walks the JSON again and calls each parser, passing the same
     * context to all of them except feedbackParser.asInterface. A mode key missing from root is
     * not an error; it gives a null section, and every sub-parser then receives null.
     */
    public final ProcessingCaptureSessionExternalSyntheticLambda2 asInterface(
            Context context,
            JSONObject root,
            String mode
    ) throws IOException {
        if (root == null) {
            // Every argument left at its default (mask 255)
            return new ProcessingCaptureSessionExternalSyntheticLambda2(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    255,
                    null
            );
        }
        // optJSONObject returns null when the key is absent or holds a non-object value, which is
        // what lets each later lookup fall through to null instead of throwing.
        JSONObject section = root.optJSONObject(mode);

        JSONObject feedback = null;
        if (section != null) {
            feedback = section.optJSONObject("feedback");
        }

        JSONObject feedbacks = null;
        if (feedback != null) {
            feedbacks = feedback.optJSONObject("feedbacks");
        }

        JSONObject captureExhausted = null;
        if (section != null) {
            captureExhausted = section.optJSONObject("captureExhausted");
        }

        JSONObject prepareCard = null;
        if (section != null) {
            prepareCard = section.optJSONObject("prepareCard");
        }

        // Both writes land on the feedbackParser instance, so each call overwrites what the
        // previous call left there, and they happen before feedbackParser.asInterface below.
        // Example: with feedback = {"success":{}}, values gets the parse of null because
        // "textToken" is missing, and asBinder also gets the parse of null because "error" is
        // missing.
        feedbackParser.values =
                this.textTokenParser.valueOf(
                        context,
                        feedback != null
                                ? feedback
                                .optJSONObject("success") != null
                                ? feedback.optJSONObject("success").optJSONObject("textToken")
                                : null
                                : null);
        feedbackParser.asBinder =
                this.textTokenParser.valueOf(
                        context,
                        feedback != null
                                ? feedback
                                .optJSONObject("error") != null
                                ? feedback.optJSONObject("error").optJSONObject("textToken")
                                : null
                                : null);

        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs backButtonSection = this.imageTokenParser.asInterface(
                context,
                section != null
                        ? section
                        .optJSONObject("backButton")
                        != null
                        ? section
                        .optJSONObject("backButton")
                        .optJSONObject("imageToken")
                        : null
                        : null);

        populateSurfaceToStreamUseCaseMapping titleSection =
                this.textTokenParser.valueOf(
                        context,
                        section != null
                                ? section
                                .optJSONObject("title") != null
                                ? section.optJSONObject("title").optJSONObject("textToken")
                                : null
                                : null);

        filterSupportedSizes viewGuideSection = this.viewGuideParser.values(
                context,
                section != null
                        ? section
                        .optJSONObject("viewGuide")
                        : null
        );

        // Parses the same "title" textToken a second time, giving a separate result for its own
        // constructor slot.
        populateSurfaceToStreamUseCaseMapping titleSection2 = this.textTokenParser.valueOf(
                context,
                section != null
                        ? section
                        .optJSONObject("title") != null
                        ? section
                        .optJSONObject("title")
                        .optJSONObject("textToken")
                        : null
                        : null
        );

        containsZslUseCase feedbackSection = this.feedbackParser.asInterface(feedbacks);

        // captureExhausted and prepareCard go through the same actionParser; only the key they
        // were read from differs.
        generateUltraHdrSupportedCombinationList captureExhaustedSection = this.actionParser.valueOf(context, captureExhausted);
        generateUltraHdrSupportedCombinationList prepareCardSection = this.actionParser.valueOf(context, prepareCard);

        // Mask 1 sets only the lowest bit, whereas 255 above sets all eight, so here only the
        // first argument, given as null, is left to its default and the parsed sections fill the
        // rest.
        return new ProcessingCaptureSessionExternalSyntheticLambda2(
                null,
                backButtonSection,
                titleSection,
                viewGuideSection,
                titleSection2,
                prepareCardSection,
                captureExhaustedSection,
                feedbackSection,
                1,
                null
        );
    }
}
