/*
 * Builds three int tables at class load, one per enum, that turn a constant's position into a
 * switch case number, with 0 left in any slot not filled.
 */
package unnamed;

// Lookup tables that map enum constants to switch case numbers
public abstract class CameraStateMaps {
    public static final int[] $SwitchMap$unnamed$SessionState;
    public static final int[] $SwitchMap$unnamed$AppLanguage;
    public static final int[] $SwitchMap$unnamed$ApiName;

    static {
        // SessionState slots 0 to 3 are set directly to 1 to 4, so the enum needs at least four
        // constants or class initialization fails.
        int[] sessionStates = new int[SessionState.values().length];
        try {
            sessionStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sessionStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sessionStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sessionStates[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SessionState = sessionStates;
        int[] languages = new int[AppLanguage.values().length];
        // Each NoSuchFieldError catch lets loading finish if a constant is absent at run time,
        // leaving its slot 0; for example INDONESIAN maps to case 2.
        try {
            languages[AppLanguage.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            languages[AppLanguage.INDONESIAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AppLanguage = languages;
        int[] apiNames = new int[ApiName.values().length];
        try {
            apiNames[ApiName.API_GET_FORM_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            apiNames[ApiName.API_SUBMIT_FORM_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ApiName = apiNames;
    }
}
