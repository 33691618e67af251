/*
 * Builds, once at class load, a lookup from flow-state ordinals to stable case numbers that switch
 * statements over the flow state index into.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.model.PelteViaNextFlowState;

/**
 * Maps each PelteViaNextFlowState ordinal to a fixed case number from 1 to 11, so switches stay
 * correct if the enum's declaration order changes. Ordinals not listed keep 0.
 */
public abstract class PelteViaFlowStateSwitchMap {
    public static final int[] $SwitchMap$com$iab$digitalidentity$sdk$core$model$PelteViaNextFlowState;

    static {
        // Sized from values() at run time, so every ordinal of the enum as loaded is a valid
        // index.
        int[] map = new int[PelteViaNextFlowState.values().length];
        // Each entry has its own try: if a named constant is missing from the loaded enum, reading
        // it throws NoSuchFieldError, that slot stays 0 and the remaining entries are still
        // filled.
        try {
            // e.g. if BLOCKED has ordinal 3, map[3] becomes 1, and a switch on
            // map[state.ordinal()] takes case 1 for BLOCKED.
            map[PelteViaNextFlowState.BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PelteViaNextFlowState.DOCUMENT_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PelteViaNextFlowState.STATUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PelteViaNextFlowState.CHALLENGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PelteViaNextFlowState.USER_DETAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PelteViaNextFlowState.CONSENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PelteViaNextFlowState.FORM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PelteViaNextFlowState.WAIT_EDD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[PelteViaNextFlowState.WAIT_EDD_USER_ANSWER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[PelteViaNextFlowState.WAIT_CIF.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[PelteViaNextFlowState.WAIT_CIF_USER_CONFIRM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$iab$digitalidentity$sdk$core$model$PelteViaNextFlowState = map;
    }
}
