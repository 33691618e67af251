/*
 * Converts a setPromptShowing quality to the string "GOOD", "BAD" or "NA", and throws
 * NoWhenBranchMatchedException for any other constant.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class BiometricViewModel1 {
    public static final String valueOf(setPromptShowing quality) {
        switch (quality) {
            case GOOD:
                return "GOOD";
            case BAD:
                return "BAD";
            case NA:
                return "NA";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
