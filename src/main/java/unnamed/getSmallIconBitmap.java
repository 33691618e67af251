/*
 * Builds lookup tables from enum ordinals to small case numbers, once, when the class is
 * initialized. Each table is sized from its enum's values() length. Each entry is set inside its
 * own try, so a constant missing at run time, which raises NoSuchFieldError, leaves that slot at 0
 * instead of stopping the whole initializer.
 */
package unnamed;

public abstract class getSmallIconBitmap {
    public static final int[] $SwitchMap$unnamed$setIgnoringCancel;
    public static final int[] $SwitchMap$unnamed$setMenuUiListener;

    static {
        // NOT_SUBMITTED maps to 1 through ERROR to 5; any ordinal not listed stays 0, which
        // matches none of the numbered cases.
        int[] ignoringCancelMap = new int[setIgnoringCancel.values().length];
        try {
            ignoringCancelMap[setIgnoringCancel.NOT_SUBMITTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ignoringCancelMap[setIgnoringCancel.INITIATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ignoringCancelMap[setIgnoringCancel.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ignoringCancelMap[setIgnoringCancel.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ignoringCancelMap[setIgnoringCancel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$setIgnoringCancel = ignoringCancelMap;
        // Same scheme for six API steps, from API_NEXT_FLOW as 1 to API_STATUS_POLLING as 6.
        int[] menuUiListenerMap = new int[setMenuUiListener.values().length];
        try {
            menuUiListenerMap[setMenuUiListener.API_NEXT_FLOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            menuUiListenerMap[setMenuUiListener.API_GET_CONSENT_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            menuUiListenerMap[setMenuUiListener.API_SUBMIT_CONSENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            menuUiListenerMap[setMenuUiListener.API_GET_PRESIGNED_URL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            menuUiListenerMap[setMenuUiListener.API_CONFIRM_UPLOAD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            menuUiListenerMap[setMenuUiListener.API_STATUS_POLLING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$setMenuUiListener = menuUiListenerMap;
        // Fills the fixed indexes 1 to 3 with the values 1 to 3 instead of looking up constant
        // ordinals, so index 0 stays 0.
        int[] postCaptureMap = new int[executePostCapture.values().length];
        try {
            postCaptureMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            postCaptureMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            postCaptureMap[3] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
