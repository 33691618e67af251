/*
 * Maps each of three enum constants to a fixed display name and rejects any other constant.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CredentialNames {
    public static final String nameOf(setConfirmingDeviceCredential $this$nameOf) {
        String name;
        // A null argument fails here with a NullPointerException, since switching on an enum reads
        // its ordinal.
        switch ($this$nameOf) {
            case DEEP_LEARN: {
                name = "Deeplearn";
                break;
            }
            case CUSTOM_FRAME: {
                name = "Custom";
                break;
            }
            case DEEP_LEARN_AUTO_CAPTURE: {
                name = "DeeplearnAutoCapture";
                break;
            }
            // Reached only by a constant not listed above, which raises the Kotlin exception for
            // an unmatched when.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return name;
    }
}
