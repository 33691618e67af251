/*
 * Holds fixed lists of Ojo.Status values under the names all, preflight, passOnly, faceIssues and
 * timeoutFailures. Each list is built once when the class initializes. Arrays.asList and
 * singletonList return fixed-size lists, so add or remove throws UnsupportedOperationException.
 * Some values appear in several lists.
 */
package unnamed;

import com.obvaria.ojosdk.Ojo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class OjoStatusGroups {
    /**
     * The 22 entries are PASS, several failures and fifteen TIME_EXPIRED values. None of the
     * faceIssues values are here, nor TIME_EXPIRED_NO_CARD or MOUTH_BLINK_FAILED.
     */
    public static final List all = Arrays.asList(
            Ojo.Status.PASS, Ojo.Status.LIVENESS_FAILED, Ojo.Status.FRAUD, Ojo.Status.EYE_BLINK_FAILED, Ojo.Status.AURORA_RETRIES_FAILED,
            Ojo.Status.TIME_EXPIRED_NO_FACE, Ojo.Status.TIME_EXPIRED_MULTIPLE_FACE,
            Ojo.Status.TIME_EXPIRED_TOO_NEAR, Ojo.Status.TIME_EXPIRED_TOO_FAR, Ojo.Status.TIME_EXPIRED_CROPPED,
            Ojo.Status.TIME_EXPIRED_BLOCKED, Ojo.Status.TIME_EXPIRED_LOWLIGHT, Ojo.Status.TIME_EXPIRED_HIGHLIGHT,
            Ojo.Status.TIME_EXPIRED_BACKLIGHT, Ojo.Status.TIME_EXPIRED_LIGHTING, Ojo.Status.TIME_EXPIRED_BLUR,
            Ojo.Status.TIME_EXPIRED_OTHERS, Ojo.Status.TIME_EXPIRED_NOT_STEADY,
            Ojo.Status.TIME_EXPIRED_NOT_IN_CENTER, Ojo.Status.TIME_EXPIRED_ROTATION,
            Ojo.Status.LOAD_MODEL_FAILED, Ojo.Status.ENV_BRIGHT_FAILED
    );

    /**
     * Four entries, all of them also in all: PASS, LIVENESS_FAILED, LOAD_MODEL_FAILED and
     * ENV_BRIGHT_FAILED.
     */
    public static final List preflight = Arrays.asList(
            Ojo.Status.PASS, Ojo.Status.LIVENESS_FAILED,
            Ojo.Status.LOAD_MODEL_FAILED, Ojo.Status.ENV_BRIGHT_FAILED);

    /**
     * Unlike the Arrays.asList groups, this list also rejects set.
     */
    public static final List passOnly = Collections.singletonList(Ojo.Status.PASS);

    /**
     * The 20 entries here appear in no other list in this class.
     */
    public static final List faceIssues = Arrays.asList(
            Ojo.Status.FACE_NOT_DETECTED, Ojo.Status.FACE_DROPPED, Ojo.Status.MULTIPLE_FACES, Ojo.Status.TOO_NEAR,
            Ojo.Status.TOO_FAR, Ojo.Status.CROPPED, Ojo.Status.BLOCKED, Ojo.Status.LOWLIGHT, Ojo.Status.HIGHLIGHT,
            Ojo.Status.BACKLIGHT, Ojo.Status.FIX_LIGHTING, Ojo.Status.BLUR, Ojo.Status.MOTION_DETECTED,
            Ojo.Status.ROTATION_DETECTED, Ojo.Status.AURORA_FLASHING, Ojo.Status.AURORA_INFERENCE,
            Ojo.Status.AURORA_RESTART, Ojo.Status.EYES_CLOSED, Ojo.Status.EYES_BLOCKED, Ojo.Status.BLINK_EYES
    );

    /**
     * The 20 entries are every TIME_EXPIRED value in this class plus FRAUD and three blink or
     * retry failures. It differs from all by adding TIME_EXPIRED_NO_CARD and MOUTH_BLINK_FAILED
     * and by dropping PASS, LIVENESS_FAILED, LOAD_MODEL_FAILED and ENV_BRIGHT_FAILED.
     */
    public static final List timeoutFailures = Arrays.asList(
            Ojo.Status.TIME_EXPIRED_NO_FACE, Ojo.Status.TIME_EXPIRED_NO_CARD,
            Ojo.Status.TIME_EXPIRED_MULTIPLE_FACE, Ojo.Status.TIME_EXPIRED_TOO_NEAR,
            Ojo.Status.TIME_EXPIRED_TOO_FAR, Ojo.Status.TIME_EXPIRED_CROPPED, Ojo.Status.TIME_EXPIRED_BLOCKED,
            Ojo.Status.TIME_EXPIRED_LOWLIGHT, Ojo.Status.TIME_EXPIRED_HIGHLIGHT, Ojo.Status.TIME_EXPIRED_BACKLIGHT,
            Ojo.Status.TIME_EXPIRED_LIGHTING, Ojo.Status.TIME_EXPIRED_BLUR, Ojo.Status.TIME_EXPIRED_OTHERS,
            Ojo.Status.FRAUD, Ojo.Status.EYE_BLINK_FAILED, Ojo.Status.AURORA_RETRIES_FAILED,
            Ojo.Status.MOUTH_BLINK_FAILED, Ojo.Status.TIME_EXPIRED_NOT_STEADY,
            Ojo.Status.TIME_EXPIRED_NOT_IN_CENTER, Ojo.Status.TIME_EXPIRED_ROTATION
    );
}
