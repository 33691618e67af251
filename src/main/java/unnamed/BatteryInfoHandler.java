/*
 * Reports the device's battery level and charging source to the caller through a CallbackContext.
 * execute picks the mode from the action name: the asynchronous action hands the work to
 * BackgroundExecutor, and the synchronous one runs it on the calling thread. Both modes end in
 * sendBatteryInfo, which reads the sticky battery broadcast and answers with either success or
 * error.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import org.json.JSONException;

public class BatteryInfoHandler extends ApiPlugin {
    /**
     * Action names this handler answers; EventRegistrar passes this array when it registers the
     * plugin.
     */
    static final String[] METHODS = {"getBatteryInfo", "getBatteryInfoSync"};

    @Override // unnamed.ApiPlugin
    public final boolean execute(String action, String args, CallbackContext callbackContext) {
        // Returns true right away; the result reaches the caller later, from the background
        // thread, through callbackContext.
        if ("getBatteryInfo".equals(action)) {
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    BatteryInfoHandler.this.sendBatteryInfo(callbackContext);
                }
            });
            return true;
        } else if (!"getBatteryInfoSync".equals(action)) {
            // Any other action is not handled here.
            return false;
        } else {
            sendBatteryInfo(callbackContext);
            return true;
        }
    }

    final void sendBatteryInfo(CallbackContext callbackContext) {
        boolean isAc;
        String chargingType;
        // Passing a null receiver only fetches the last sticky BATTERY_CHANGED intent, without
        // subscribing to later updates.
        Intent batteryStatus = appContext.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // Errors only when both extras are missing; if just one is absent, its -1 is used as a
        // normal value.
        if (level == -1 && plugged == -1) {
            JsResult result = new JsResult();
            try {
                result.data.put("msg", "get battery info failed");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callbackContext.error(result.toJson());
            return;
        }
        boolean isUsb = true;
        // Plug codes follow BatteryManager: 1 is AC, 2 is USB and 4 is wireless. For example,
        // plugged 2 gives chargingType "usb" and isCharging true; plugged 0 leaves all three flags
        // false, so isCharging is false and the type is "unknown".
        if (1 != plugged) {
            isAc = false;
        } else {
            isAc = true;
        }
        if (2 != plugged) {
            isUsb = false;
        }
        boolean isWire = 4 == plugged;
        boolean isCharging = true;
        if (!isAc && !isUsb && !isWire) {
            isCharging = false;
        }
        if (isAc) {
            chargingType = "ac";
        } else if (isUsb) {
            chargingType = "usb";
        } else if (isWire) {
            chargingType = "wire";
        } else {
            chargingType = "unknown";
        }
        JsResult info = new JsResult();
        Integer levelValue = Integer.valueOf(level);
        if (levelValue != null) {
            try {
                info.data.put("level", levelValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Boolean chargingValue = Boolean.valueOf(isCharging);
        if (chargingValue != null) {
            try {
                info.data.put("isCharging", chargingValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            info.data.put("chargingType", chargingType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The code is set just before success so the JSON carries it.
        info.code = 1;
        callbackContext.success(info.toJson());
    }
}
