/*
 * Lookup table from ConsentApiType ordinals to switch case numbers: 1 for API_GET_CONSENT_DATA and
 * 2 for API_SUBMIT_CONSENT. Each store catches NoSuchFieldError, so a missing constant leaves its
 * slot at 0 instead of failing class initialization.
 */
package unnamed;

public abstract class StopIgnoringCancelTag {
    public static final int[] $SwitchMap$unnamed$ConsentApiType;

    static {
        int[] mapping = new int[ConsentApiType.values().length];
        try {
            mapping[ConsentApiType.API_GET_CONSENT_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ConsentApiType.API_SUBMIT_CONSENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ConsentApiType = mapping;
    }
}
