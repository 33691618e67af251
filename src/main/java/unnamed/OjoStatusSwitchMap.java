/*
 * Builds, at class load, a table indexed by each Ojo.Status ordinal that gives a fixed case number
 * from 1 to 55. A switch over a status can then branch on these numbers instead of the enum's
 * ordinals. Each assignment sits in its own try block that swallows NoSuchFieldError. As a result,
 * a constant absent from the enum at run time leaves only its own slot unset while the rest are
 * filled. Any slot left unset reads 0, which matches no case and falls to a switch's default
 * branch.
 */
package unnamed;

import com.obvaria.ojosdk.Ojo;

/**
 * Abstract with only static members, so it is never instantiated; callers read the array directly.
 */
public abstract class OjoStatusSwitchMap {
    // Ordinal lookup table used by switches over Ojo.Status.
    public static final int[] $SwitchMap$com$gojek$ojosdk$Ojo$Status;

    static {
        // Sized from the enum's actual constant count at run time, so every ordinal indexes inside
        // the array and slots with no entry stay 0.
        int[] mapping = new int[Ojo.Status.values().length];
        try {
            // Case numbers follow the order of these statements, not the enum's ordinals. PASS is
            // case 1 wherever PASS sits in the enum.
            mapping[Ojo.Status.PASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.NO_ISSUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.CAPTURE_WINDOW_STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.FRAUD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.AURORA_FLASHING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.AURORA_INFERENCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.AURORA_RESTART.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.LIVENESS_FAILED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Each block is independent: if one constant such as ENV_BRIGHT_FAILED were missing,
            // the error is caught and later entries such as FACE_NOT_DETECTED still get 11 onward.
            mapping[Ojo.Status.ENV_BRIGHT_FAILED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.FACE_NOT_DETECTED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.CARD_NOT_DETECTED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TOO_NEAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TOO_FAR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.CROPPED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.BLOCKED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.LOWLIGHT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.HIGHLIGHT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.BACKLIGHT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.FIX_LIGHTING.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.BLUR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.FACE_DROPPED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.MULTIPLE_FACES.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.MOTION_DETECTED.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.ROTATION_DETECTED.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.EYES_CLOSED.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.EYES_BLOCKED.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.BLINK_EYES.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.EYE_BLINK_FAILED.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers must stay unique; reusing one would send two statuses into the same
            // switch branch.
            mapping[Ojo.Status.AURORA_RETRIES_FAILED.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_NO_FACE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_NO_CARD.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_MULTIPLE_FACE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_TOO_NEAR.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_TOO_FAR.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_CROPPED.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_BLOCKED.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_LOWLIGHT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_HIGHLIGHT.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_BACKLIGHT.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_LIGHTING.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_BLUR.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_OTHERS.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            // LOAD_MODEL_FAILED takes 44 even though it appears among the time-expired statuses,
            // because numbers are simply assigned in sequence.
            mapping[Ojo.Status.LOAD_MODEL_FAILED.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_DAMAGED.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.DAMAGED.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.MOUTH_BLINK_FAILED.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_NOT_STEADY.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_NOT_IN_CENTER.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.TIME_EXPIRED_ROTATION.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.MOTION_EYES.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.MOTION_MOUTH.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.MOUTH_OPEN.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Ojo.Status.MOUTH_BLOCKED.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            // Last entry; BLINK_MOUTH gets 55, the highest case number, so any new status needs 56
            // and its own guarded block.
            mapping[Ojo.Status.BLINK_MOUTH.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is set, so a switch never sees a partly filled table.
        $SwitchMap$com$gojek$ojosdk$Ojo$Status = mapping;
    }
}
