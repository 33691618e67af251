/*
 * Fills a table indexed by ordinal that gives API_GET_CONFIRMATION_DATA case 1 and
 * API_SUBMIT_CONFIRMATION case 2. Every other constant stays 0, and a constant missing at runtime
 * is skipped through the caught NoSuchFieldError.
 */
package unnamed;

public abstract class ConfirmationApiSwitchMap {
    // Maps ConfirmationApi constants to switch case indices.
    public static final int[] $SwitchMap$unnamed$ConfirmationApi;

    static {
        int[] cases = new int[ConfirmationApi.values().length];
        try {
            cases[ConfirmationApi.API_GET_CONFIRMATION_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[ConfirmationApi.API_SUBMIT_CONFIRMATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ConfirmationApi = cases;
    }
}
