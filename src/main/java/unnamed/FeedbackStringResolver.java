/*
 * Builds a FeedbackMessages bundle from a JSON object of feedback strings, with one FeedbackText
 * per lookup key. resolve stores the JSON in jsonStrings and then calls messageFor for each key,
 * so the field must be set before any lookup runs. messageFor reads the string for a key and turns
 * a missing key or any read error into null. It then pairs that string with a base FeedbackText:
 * cachedText for the good-quality and flash keys when that field is set, otherwise defaultText,
 * otherwise a newly built one. Neither base field is assigned inside this class.
 */
package unnamed;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class FeedbackStringResolver {
    public final FeedbackMessages resolve(JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null input returns a bundle whose message arguments are all null. It returns
            // before jsonStrings is touched, so any JSON stored by an earlier call stays in the
            // field.
            return new FeedbackMessages(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0xffffffff, 3, null);
        }
        // messageFor reads this field instead of taking the JSON as a parameter, so it must be
        // assigned before the first lookup below; the reference is still held after resolve
        // returns.
        this.jsonStrings = jsonObject;
        FeedbackText messageFor = messageFor("DigitalIdentityFeedbackType.autoCaptureGoodQuality");
        FeedbackText messageFor2 = messageFor("DigitalIdentityFeedbackType.manualCaptureGoodQuality");
        FeedbackText messageFor3 = messageFor("DigitalIdentityFeedbackType.ktpNotDetected");
        FeedbackText messageFor4 = messageFor("DigitalIdentityFeedbackType.faceNotDetected");
        FeedbackText messageFor5 = messageFor("DigitalIdentityFeedbackType.selfieNotDetected");
        // Several keys, such as selfieNotDetected here, are looked up twice. Each call builds its
        // own FeedbackText, so the two results are separate objects carrying the same string.
        FeedbackText messageFor6 = messageFor("DigitalIdentityFeedbackType.selfieNotDetected");
        FeedbackText messageFor7 = messageFor("DigitalIdentityFeedbackType.highLight");
        FeedbackText messageFor8 = messageFor("DigitalIdentityFeedbackType.highLight");
        FeedbackText messageFor9 = messageFor("DigitalIdentityFeedbackType.lowLight");
        FeedbackText messageFor10 = messageFor("DigitalIdentityFeedbackType.lowLight");
        FeedbackText messageFor11 = messageFor("DigitalIdentityFeedbackType.lowlightAndHighlight");
        FeedbackText messageFor12 = messageFor("DigitalIdentityFeedbackType.selfieLowlightAndHighlight");
        FeedbackText messageFor13 = messageFor("DigitalIdentityFeedbackType.selfieLowlightAndHighlight");
        FeedbackText messageFor14 = messageFor("DigitalIdentityFeedbackType.blurry");
        FeedbackText messageFor15 = messageFor("DigitalIdentityFeedbackType.blurry");
        FeedbackText messageFor16 = messageFor("DigitalIdentityFeedbackType.zoomIn");
        FeedbackText messageFor17 = messageFor("DigitalIdentityFeedbackType.zoomIn");
        FeedbackText messageFor18 = messageFor("DigitalIdentityFeedbackType.zoomOut");
        FeedbackText messageFor19 = messageFor("DigitalIdentityFeedbackType.zoomOut");
        FeedbackText messageFor20 = messageFor("DigitalIdentityFeedbackType.cropped");
        FeedbackText messageFor21 = messageFor("DigitalIdentityFeedbackType.cropped");
        FeedbackText messageFor22 = messageFor("DigitalIdentityFeedbackType.removeObject");
        FeedbackText messageFor23 = messageFor("DigitalIdentityFeedbackType.removeObject");
        FeedbackText messageFor24 = messageFor("DigitalIdentityFeedbackType.removeGlass");
        FeedbackText messageFor25 = messageFor("DigitalIdentityFeedbackType.eyesClosed");
        FeedbackText messageFor26 = messageFor("DigitalIdentityFeedbackType.eyesBlinked");
        FeedbackText messageFor27 = messageFor("DigitalIdentityFeedbackType.motionDetected");
        FeedbackText messageFor28 = messageFor("DigitalIdentityFeedbackType.multipleFaces");
        FeedbackText messageFor29 = messageFor("DigitalIdentityFeedbackType.faceRotated");
        FeedbackText messageFor30 = messageFor("DigitalIdentityFeedbackType.flashStart");
        FeedbackText messageFor31 = messageFor("DigitalIdentityFeedbackType.flashInprogress");
        // Constructor position, not the variable's number, decides which slot a text fills. For
        // example, messageFor3 (ktpNotDetected) is the 23rd argument while messageFor4 is the
        // third, so reorder with care.
        return new FeedbackMessages(messageFor, messageFor2, messageFor4, messageFor7, messageFor9, messageFor11, messageFor14, messageFor16, messageFor18, messageFor20, messageFor22, messageFor5, messageFor8, messageFor10, messageFor12, messageFor13, messageFor15, messageFor17, messageFor19, messageFor21, messageFor23, messageFor6, messageFor3, messageFor27, messageFor28, messageFor29, messageFor25, messageFor24, messageFor26, messageFor30, messageFor31, null, null, null, 0x80000000, 3, null);
    }

    /**
     * Returns the FeedbackText for one JSON key, combining a chosen base with the looked-up string
     * through withText; the string may be null.
     */
    private FeedbackText messageFor(String str) {
        String string;
        FeedbackText result;
        try {
            JSONObject jsonObject = this.jsonStrings;
            // getString throws for a missing key, and jsonStrings is null if messageFor runs
            // before any JSON has been stored. Both cases leave string as null.
            string = jsonObject != null ? jsonObject.getString(str) : null;
        } catch (Exception ignored) {
            string = null;
        }
        // Good-quality and flash messages use their own base text when one is set.
        if (StringsKt.values((CharSequence) str, (CharSequence) ".autoCaptureGoodQuality", true) || StringsKt.values((CharSequence) str, (CharSequence) ".manualCaptureGoodQuality", true) || StringsKt.values((CharSequence) str, (CharSequence) ".flashInprogress", true) || StringsKt.values((CharSequence) str, (CharSequence) ".flashStart", true)) {
            FeedbackText feedbackText = this.cachedText;
            if (feedbackText != null) {
                return FeedbackText.withText(feedbackText, string);
            }
        }
        // For every other key, or when cachedText is null, the base is defaultText. If that is
        // also null, a fresh FeedbackText built from null arguments is used, so withText always
        // receives a base object.
        FeedbackText fallback = this.defaultText;
        if (fallback == null) {
            fallback = new FeedbackText(null, null, null, null, null, null, 63, null);
        }
        result = FeedbackText.withText(fallback, string);
        return result;
    }

    /**
     * Replaced by each resolve call with a non-null argument and read by messageFor.
     */
    private JSONObject jsonStrings;
    /**
     * Base for every key not matched by the four suffix checks, and for the matched keys too
     * whenever cachedText is null.
     */
    FeedbackText defaultText;
    /**
     * Base used only for keys that pass one of the four suffix checks in messageFor.
     */
    FeedbackText cachedText;
}
