/*
 * Returns a display label for each ScanCameraType; KTP maps to an empty string.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class ScanTypeLabels {
    public static final String getLabel(final ScanCameraType scanCameraType) {

        // A null argument throws NullPointerException when the switch runs.
        switch (scanCameraType) {
            case KTP:
                return "";
            case SELFIE:
                return "Selfie";
            case SELFIE_PASSPORT:
                return "Selfie-Passport";
            case PASSPORT:
                return "Passport";
        }
        // Reached only for a constant with no case above.
        throw new NoWhenBranchMatchedException();
    }
}
