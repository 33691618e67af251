/*
 * Builds a table once at class load, indexed by CaptureType ordinal: PASSPORT gives 1, SELFIE
 * gives 2 and every other constant gives 0.
 */
package unnamed;

// Maps CaptureType constants to switch case indices.
public abstract class ToolbarTypes {
    public static final int[] $SwitchMap$unnamed$CaptureType;

    static {
        int[] caseIndices = new int[CaptureType.values().length];
        try {
            caseIndices[CaptureType.PASSPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[CaptureType.SELFIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CaptureType = caseIndices;
    }
}
