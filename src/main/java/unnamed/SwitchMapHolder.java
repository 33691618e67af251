/*
 * Holds two static lookup tables, built once when the class is initialized, that turn enum
 * ordinals into small case numbers for switch statements. Each entry is filled in its own try
 * block that ignores NoSuchFieldError. Entries left unset stay 0, which matches no case.
 */
package unnamed;

// Ordinal-to-case tables used by switch statements over these enums.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$FlowAction;
    public static final int[] $SwitchMap$unnamed$UploadApi;

    static {
        int[] actionMap = new int[FlowAction.values().length];
        try {
            actionMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[0] = 7;
        } catch (NoSuchFieldError e) {}
        int[] stageMap = new int[PipelineStage.values().length];
        try {
            // This table sends ordinals 0, 1 and 2 to cases 1, 2 and 3.
            stageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FlowAction = stageMap;
        // Indexed by ordinal, so API_GET_PRESIGNED_URL gives case 1 and API_CONFIRM_UPLOAD case 2
        // even if the enum is reordered.
        int[] uploadApiMap = new int[UploadApi.values().length];
        try {
            uploadApiMap[UploadApi.API_GET_PRESIGNED_URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            uploadApiMap[UploadApi.API_CONFIRM_UPLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UploadApi = uploadApiMap;
    }
}
