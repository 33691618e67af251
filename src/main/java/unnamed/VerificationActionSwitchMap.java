/*
 * Lookup table from VerificationAction ordinals to case numbers: 1 for DELETE_KTP, 2 for
 * DELETE_SELFIE and 3 for RESTART_FLOW, with any other ordinal mapping to 0.
 */
package unnamed;

public abstract class VerificationActionSwitchMap {
    public final static int[] $SwitchMap$unnamed$VerificationAction;

    static {
        int[] iArr = new int[VerificationAction.values().length];
        $SwitchMap$unnamed$VerificationAction = iArr;
        // Each entry is set in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only that entry at 0.
        try {
            iArr[VerificationAction.DELETE_KTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$VerificationAction[VerificationAction.DELETE_SELFIE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$unnamed$VerificationAction[VerificationAction.RESTART_FLOW.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
