/*
 * Builds a table from ScanCameraType ordinals to fixed case numbers: 1 for KTP, 2 for SELFIE, 3
 * for SELFIE_PASSPORT and 4 for PASSPORT.
 */
package unnamed;

public abstract class ScanCameraTypeMapping {
    public static final int[] $SwitchMap$unnamed$ScanCameraType;

    static {
        int[] mapping = new int[ScanCameraType.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError, which is caught so its slot
            // stays 0 and the remaining entries still fill.
            mapping[ScanCameraType.KTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScanCameraType.SELFIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScanCameraType.SELFIE_PASSPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScanCameraType.PASSPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScanCameraType = mapping;
    }
}
