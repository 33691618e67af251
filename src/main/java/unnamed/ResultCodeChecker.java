/*
 * Checks a captured result by decoding its byte field as UTF-8 and matching it through
 * toCameraCharacteristics.asInterface against its other field; on a match the message is parsed
 * for a code.
 */
package unnamed;

public final class ResultCodeChecker {


    public static boolean hasValidCode(toCameraCharacteristics captureResult) {
        String msg = "";
        try {
            msg = new String(captureResult.asInterface, "UTF-8");
        } catch (Exception e) {
        }

        boolean matched = toCameraCharacteristics.asInterface(msg, captureResult.ICustomTabsCallbackStub);

        if (matched) {
            CameraDeviceCompatBaseImplCameraDeviceCompatParamsApi21 content = CameraDeviceCompatBaseImplCameraDeviceCompatParamsApi21.ICustomTabsCallbackStub(msg);
            int requestCode = content.asInterface;
            // For example, 0 passes, while -1 and 10012 both fail.
            return requestCode >= 0 && requestCode != 10012;
        }

        return false;
    }

}
