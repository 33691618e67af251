/*
 * Handles the JavaScript bridge action "toast": it decodes the URL-encoded JSON parameters, shows
 * the message as a centred toast, then sets any pending response's status to 1 and sends it
 * through the bridge.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import java.net.URLDecoder;

import org.json.JSONObject;

public class ToastBridgeHandler extends BridgeHandler {
    static final String[] SUPPORTED_ACTIONS = {"toast"};

    @Override
    public final boolean handle(String action, String params, JsBridge jsBridge) {
        String message;
        int duration;
        // Other actions return false, meaning they are not handled here.
        if (!"toast".equals(action)) {
            return false;
        }
        // The lock lets only one toast-and-response sequence run at a time on this handler.
        synchronized (this) {
            message = "";
            if (TextUtils.isEmpty(params)) {
                // Empty params leave the message empty, so no toast appears, but the pending
                // response is still sent.
                duration = 0;
            } else {
                try {
                    params = URLDecoder.decode(params, "utf-8");
                    JSONObject json = new JSONObject(params);
                    message = json.optString("message");
                    duration = json.optInt("duration");
                } catch (Exception e) {
                    // Unparsable payload is shown as it is
                    Toast toast = Toast.makeText(context, params, 1);
                    // 17 is Gravity.CENTER, the same placement used for the main toast below.
                    toast.setGravity(17, 0, 0);
                    toast.show();
                    duration = 0;
                }
            }
            if (!TextUtils.isEmpty(message)) {
                // Toast takes 0 for short or 1 for long; durations above 3 are turned into 1.
                if (duration > 3) {
                    duration = 1;
                }
                Toast toast = Toast.makeText(context, message, duration);
                toast.setGravity(17, 0, 0);
                toast.show();
            }
            PendingResponse pendingResponse = PendingResponse.current;
            if (pendingResponse != null) {
                pendingResponse.status = 1;
                jsBridge.sendResponse(pendingResponse.toJson());
            }
        }
        return true;
    }
}
