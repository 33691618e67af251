/*
 * Maps an Ojo SDK detection result to an isAwaitingResult status. For card captures it first
 * reports a card that was not detected, or one whose chosen object carries the "Others" label.
 * Every other frame has its face count, card count, zoom and light and blur scores logged, and its
 * SDK status is then mapped to the constant of the same name. NO_ISSUE and UNKNOWN give no new
 * status and return the value held in asInterface instead.
 */
package unnamed;

import com.obvaria.ojosdk.Ojo;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BiometricViewModel {
    /**
     * Status returned for NO_ISSUE and UNKNOWN. It starts as UNKNOWN, and nothing in this class
     * writes it, so any change comes from the code holding the instance.
     */
    public isAwaitingResult asInterface = isAwaitingResult.UNKNOWN;

    /**
     * detectionResult is dereferenced without a check. cardCapture only switches on the two card
     * checks; for a face capture a CARD_NOT_DETECTED status still maps through the switch below.
     */
    public final isAwaitingResult values(Ojo.DetectionResult detectionResult, boolean cardCapture) {
        // Card captures report a missing or unsupported card before any other status
        if (cardCapture) {
            if (detectionResult.getStatus() == Ojo.Status.CARD_NOT_DETECTED) {
                return isAwaitingResult.CARD_NOT_DETECTED;
            }
            // The isEmpty check must come first, because the label is read from an element that
            // CollectionsKt.asInterface takes from the objects list. With no objects detected, the
            // frame falls through to the status switch.
            if (!detectionResult.getObjects().isEmpty() && StringsKt.ICustomTabsCallbackStub(CollectionsKt.asInterface(detectionResult.getObjects()).getLabel(), "Others")) {
                return isAwaitingResult.OTHER_CARD;
            }
        }
        // The message is built on every call that gets past the card checks, including frames that
        // end as NO_ISSUE.
        CustomTabsClient1.asBinder("getImageQualityMessageFrom " + (" faceSize : " + detectionResult.getFaces().size() + " cardSize : " + detectionResult.getObjects().size() + " faceZoom : " + detectionResult.getZoom() + " highlightScore " + detectionResult.getHighlightScore() + " lowlightScore " + detectionResult.getLowlightScore() + " blurScore " + detectionResult.getBlurScore()));
        // Apart from NO_ISSUE and UNKNOWN, each status returns the isAwaitingResult constant with
        // the identical name. A new Ojo.Status needs its own case here.
        switch (detectionResult.getStatus()) {
            // Both cases return the held status. For example, a frame with NO_ISSUE on a fresh
            // instance yields UNKNOWN.
            case NO_ISSUE:
            case UNKNOWN:
                return this.asInterface;
            case CAPTURE_WINDOW_STARTED:
                return isAwaitingResult.CAPTURE_WINDOW_STARTED;
            case PASS:
                return isAwaitingResult.PASS;
            case BLINK_MOUTH:
                return isAwaitingResult.BLINK_MOUTH;
            case CARD_NOT_DETECTED:
                return isAwaitingResult.CARD_NOT_DETECTED;
            case CROPPED:
                return isAwaitingResult.CROPPED;
            case TOO_FAR:
                return isAwaitingResult.TOO_FAR;
            case TOO_NEAR:
                return isAwaitingResult.TOO_NEAR;
            case BLOCKED:
                return isAwaitingResult.BLOCKED;
            case LOWLIGHT:
                return isAwaitingResult.LOWLIGHT;
            case HIGHLIGHT:
                return isAwaitingResult.HIGHLIGHT;
            case BACKLIGHT:
                return isAwaitingResult.BACKLIGHT;
            case FIX_LIGHTING:
                return isAwaitingResult.FIX_LIGHTING;
            case BLUR:
                return isAwaitingResult.BLUR;
            case MULTIPLE_FACES:
                return isAwaitingResult.MULTIPLE_FACES;
            case FACE_DROPPED:
                return isAwaitingResult.FACE_DROPPED;
            case FACE_NOT_DETECTED:
                return isAwaitingResult.FACE_NOT_DETECTED;
            case MOTION_DETECTED:
                return isAwaitingResult.MOTION_DETECTED;
            case ROTATION_DETECTED:
                return isAwaitingResult.ROTATION_DETECTED;
            case EYES_BLOCKED:
                return isAwaitingResult.EYES_BLOCKED;
            case AURORA_RETRIES_FAILED:
                return isAwaitingResult.AURORA_RETRIES_FAILED;
            case LIVENESS_FAILED:
                return isAwaitingResult.LIVENESS_FAILED;
            case FRAUD:
                return isAwaitingResult.FRAUD;
            case AURORA_FLASHING:
                return isAwaitingResult.AURORA_FLASHING;
            case AURORA_INFERENCE:
                return isAwaitingResult.AURORA_INFERENCE;
            case AURORA_RESTART:
                return isAwaitingResult.AURORA_RESTART;
            case LOAD_MODEL_FAILED:
                return isAwaitingResult.LOAD_MODEL_FAILED;
            case ENV_BRIGHT_FAILED:
                return isAwaitingResult.ENV_BRIGHT_FAILED;
            case DAMAGED:
                return isAwaitingResult.DAMAGED;
            case EYES_CLOSED:
                return isAwaitingResult.EYES_CLOSED;
            case EYE_BLINK_FAILED:
                return isAwaitingResult.EYE_BLINK_FAILED;
            case MOTION_EYES:
                return isAwaitingResult.MOTION_EYES;
            case MOUTH_OPEN:
                return isAwaitingResult.MOUTH_OPEN;
            case MOUTH_BLOCKED:
                return isAwaitingResult.MOUTH_BLOCKED;
            case MOUTH_BLINK_FAILED:
                return isAwaitingResult.MOUTH_BLINK_FAILED;
            case MOTION_MOUTH:
                return isAwaitingResult.MOTION_MOUTH;
            case BLINK_EYES:
                return isAwaitingResult.BLINK_EYES;
            case TIME_EXPIRED_NO_FACE:
                return isAwaitingResult.TIME_EXPIRED_NO_FACE;
            case TIME_EXPIRED_NO_CARD:
                return isAwaitingResult.TIME_EXPIRED_NO_CARD;
            case TIME_EXPIRED_MULTIPLE_FACE:
                return isAwaitingResult.TIME_EXPIRED_MULTIPLE_FACE;
            case TIME_EXPIRED_TOO_NEAR:
                return isAwaitingResult.TIME_EXPIRED_TOO_NEAR;
            case TIME_EXPIRED_TOO_FAR:
                return isAwaitingResult.TIME_EXPIRED_TOO_FAR;
            case TIME_EXPIRED_CROPPED:
                return isAwaitingResult.TIME_EXPIRED_CROPPED;
            case TIME_EXPIRED_DAMAGED:
                return isAwaitingResult.TIME_EXPIRED_DAMAGED;
            case TIME_EXPIRED_BLOCKED:
                return isAwaitingResult.TIME_EXPIRED_BLOCKED;
            case TIME_EXPIRED_ROTATION:
                return isAwaitingResult.TIME_EXPIRED_ROTATION;
            case TIME_EXPIRED_NOT_IN_CENTER:
                return isAwaitingResult.TIME_EXPIRED_NOT_IN_CENTER;
            case TIME_EXPIRED_LOWLIGHT:
                return isAwaitingResult.TIME_EXPIRED_LOWLIGHT;
            case TIME_EXPIRED_HIGHLIGHT:
                return isAwaitingResult.TIME_EXPIRED_HIGHLIGHT;
            case TIME_EXPIRED_BACKLIGHT:
                return isAwaitingResult.TIME_EXPIRED_BACKLIGHT;
            case TIME_EXPIRED_LIGHTING:
                return isAwaitingResult.TIME_EXPIRED_LIGHTING;
            case TIME_EXPIRED_BLUR:
                return isAwaitingResult.TIME_EXPIRED_BLUR;
            case TIME_EXPIRED_OTHERS:
                return isAwaitingResult.TIME_EXPIRED_OTHERS;
            case TIME_EXPIRED_NOT_STEADY:
                return isAwaitingResult.TIME_EXPIRED_NOT_STEADY;
            // Any status not listed above throws NoWhenBranchMatchedException, so a status added
            // to the SDK fails at runtime rather than being mapped.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
