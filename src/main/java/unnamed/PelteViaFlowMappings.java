/*
 * Builds a table from PelteViaFlow ordinals to case numbers 1 to 3 for switch statements; ordinals
 * not listed stay 0.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.model.PelteViaFlow;

public abstract class PelteViaFlowMappings {
    public static final int[] $SwitchMap$com$iab$digitalidentity$sdk$core$model$PelteViaFlow;

    static {
        int[] map = new int[PelteViaFlow.values().length];
        // Each lookup is guarded so that a constant missing from the enum at runtime leaves that
        // slot 0 rather than failing class initialization.
        try {
            map[PelteViaFlow.STANDALONE_IDENTITY_VERIFICATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[PelteViaFlow.GOPAY_ID_KYC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[PelteViaFlow.KTP_SCAN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$iab$digitalidentity$sdk$core$model$PelteViaFlow = map;
    }
}
