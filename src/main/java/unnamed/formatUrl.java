/*
 * Builds a ProcessingCaptureSessionExternalSyntheticLambda3 from a JSON object. Each section is
 * handed to its own injected parser or to the static color parser, and the results are combined.
 * Absent sections give null inputs to their parsers rather than being skipped.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.json.JSONObject;

public final class formatUrl {
    private final setBounds backButtonParser;
    private final showSoftInputIfNecessary captureButtonParser;
    private final getDefaultIcon1 iconParser;
    private final SearchViewUpdatableTouchDelegate colorParser;
    private final onShareTargetSelected footerParser;
    private final getActivityIcon titleParser;
    private final getDrawableFromResourceValue termsParser;

    public formatUrl(setBounds backButtonParser, showSoftInputIfNecessary captureButtonParser, getDefaultIcon1 iconParser, SearchViewUpdatableTouchDelegate colorParser, onShareTargetSelected footerParser, getActivityIcon titleParser, getDrawableFromResourceValue termsParser) {
        this.backButtonParser = backButtonParser;
        this.captureButtonParser = captureButtonParser;
        this.iconParser = iconParser;
        this.colorParser = colorParser;
        this.footerParser = footerParser;
        this.titleParser = titleParser;
        this.termsParser = termsParser;
    }

    public final ProcessingCaptureSessionExternalSyntheticLambda3 parse(Context context, JSONObject dataObject) throws IOException {
        // Null input yields an instance with every component null and no parser called.
        if (dataObject == null) {
            return new ProcessingCaptureSessionExternalSyntheticLambda3(null, null, null, null, null, null, null, null, 255, null);
        } else {
            // The background color is read from the nested "background.backgroundColor". A missing
            // "background" passes null to the color parser.
            JSONObject panelJson = dataObject.optJSONObject("background");
            getUpdatedImplementationOptionsWithUseCaseStreamSpecOption backgroundColor = SearchViewUpdatableTouchDelegate.valueOf(panelJson != null ? panelJson.optJSONObject("backgroundColor") : null);
            JSONObject backButtonJson = dataObject.optJSONObject("backButton");
            // Only the "imageToken" inside "backButton" reaches the parser; a missing "backButton"
            // passes null.
            populateStreamUseCaseStreamSpecOptionWithInteropOverride backButton = this.backButtonParser.values(context, backButtonJson != null ? backButtonJson.optJSONObject("imageToken") : null);
            areStreamUseCasesAvailableForSurfaceConfigs captureButton = this.captureButtonParser.asBinder(context, dataObject.optJSONObject("captureButton"));
            JSONObject footerJson = dataObject.optJSONObject("footerView");
            // The footer color comes from "footerView.backgroundColor", using the same rule as the
            // background color.
            getUpdatedImplementationOptionsWithUseCaseStreamSpecOption footerColor = SearchViewUpdatableTouchDelegate.valueOf(footerJson != null ? footerJson.optJSONObject("backgroundColor") : null);
            // The title parser receives the whole object, not a sub-object.
            getRecordSize title = this.titleParser.ICustomTabsCallbackStub(context, dataObject);
            shouldUseStreamUseCase termsInfo = this.termsParser.asInterface(context, dataObject.optJSONObject("termsInfo"));
            // The first and fifth components are always null on this path.
            ProcessingCaptureSessionExternalSyntheticLambda3 captureProvider = new ProcessingCaptureSessionExternalSyntheticLambda3(null, backgroundColor, backButton, title, null, footerColor, termsInfo, captureButton, 17, null);
            return captureProvider;
        }
    }
}
