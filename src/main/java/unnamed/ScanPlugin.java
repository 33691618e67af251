/*
 * Connects a "scan" plugin action to a dynamically loaded ZXing scanner, behind a camera
 * permission request. When permission is granted, the code checks that the context is an Activity
 * and reads openFlight and title from the JSON params. It then starts the scanner and replies
 * success at once. A denial replies NO_PERMISSION. The callback stored at grant time is used later
 * by onActivityResult, which fires scanFailed or scanSuccess events. The scanned content therefore
 * arrives as a later event, not as the execute reply.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanPlugin extends BasePlugin {


    /**
     * Action names returned by getActions. Only "scan" is handled in execute.
     */
    private static final String[] actions = {
            "scan"
    };

    private String pluginName = "WVScan";
    /**
     * Set only in the permission-granted path, and read by onActivityResult to route the result
     * events.
     */
    private PluginCallback callback;

    public static String[] getActions() {
        return actions;
    }

    @Override
    public final boolean execute(String action, final String params, final PluginCallback event) {
        if ("scan".equals(action)) {
            try {
                // The rationale text tells the user that camera permission is needed to scan QR
                // codes.
                PermissionRequester.Request request = PermissionRequester
                        .create(
                                context,
                                new String[]{
                                        Manifest.permission.CAMERA
                                },
                                "您现在使用的功能需要获取您的拍照权限，用于扫描二维码的场景");
                request.onGranted = new Runnable() {
                    @Override
                    public void run() {
                        if (isZxingScanIncluded()) {

                            // A non-Activity context is rejected with an error before the callback
                            // is stored or a scan is started.
                            if (!(context instanceof Activity)) {
                                PluginResult result = new PluginResult();
                                try {
                                    result.data.put("msg", "context is not activity");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                event.error(result.toJson());
                                return;
                            }
                            // Kept so the later activity result can fire events back to the same
                            // caller.
                            callback = event;
                            boolean openFlight = false;
                            String title = "";
                            // Malformed params keep the defaults (false and an empty title), and
                            // the scan still goes ahead.
                            try {
                                JSONObject optionReader = new JSONObject(params);
                                openFlight = optionReader.optBoolean("openFlight");
                                title = optionReader.optString("title");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ScanStarter scanObject = ScannerLoader.load("com.superapp.lib.scan.zxing.ZxingScan");
                            // When the loader returns null, no scan starts, but the success reply
                            // below is still sent.
                            if (scanObject != null) {
                                HashMap<String, Object> scanOption = new HashMap<>();
                                scanOption.put("openFlight", openFlight);
                                scanOption.put("title", title);

                                scanObject.startScan(context, scanOption);
                                scanOption.clear();
                            }

                            PluginResult result = new PluginResult();
                            result.code = 1;
                            PluginCallback successEvent = event;
                            // The shared SUCCESS result gets code 1. This reply means the scanner
                            // was launched, not that a code was read.
                            PluginResult successJson = PluginResult.SUCCESS;
                            if (successJson != null) {
                                successJson.code = 1;
                                successEvent.success(successJson.toJson());
                            }

                        } else {
                            PluginResult errorJSON = new PluginResult();
                            try {
                                errorJSON.data.put("msg", "zxing is not included in APP");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            event.error(errorJSON.toJson());

                        }
                    }
                };
                request.onDenied = new Runnable() {
                    @Override
                    public void run() {
                        PluginResult errorJSON = new PluginResult();
                        try {
                            errorJSON.data.put("msg", "NO_PERMISSION");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        event.error(errorJSON.toJson());

                    }
                };
                // start later runs either onGranted or onDenied. Exceptions here are swallowed,
                // and true is still returned for "scan".
                request.start();

            } catch (Exception e) {
                // ignore
            }
            return true;
        }

        return false;
    }

    @Override
    public final void onActivityResult(int codeType, int resultCode, final Intent data) {
        super.onActivityResult(codeType, resultCode, data);
        // A non-OK result or missing data counts as a cancellation and fires scanFailed, whatever
        // the request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            // cancel
            PluginResult result = new PluginResult();
            try {
                result.data.put("msg", "canceled");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            PluginEvents.fire(callback, null, eventPrefix + ".Event.scanFailed", result.toJson(), null);
            return;
        }
        // Only request code 16 produces results. Other codes that pass the check above do nothing
        // here.
        switch (codeType) {
            case 16:
                String content = data.getStringExtra("content");
                String format = data.getStringExtra("format");
                PluginResult result = new PluginResult();
                // Null or empty content is reported as a failed scan instead of a success with no
                // data.
                if (TextUtils.isEmpty(content)) {
                    try {
                        result.data.put("msg", "scan not result");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    PluginEvents.fire(callback, null, eventPrefix + ".Event.scanFailed", result.toJson(), null);
                    return;
                }
                if (content != null) {
                    try {
                        result.data.put("content", content);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The format is optional and is added only when present.
                if (format != null) {
                    try {
                        result.data.put("format", format);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Code 1 marks success, as in the immediate reply from execute.
                result.code = 1;
                PluginEvents.fire(callback, null, eventPrefix + ".Event.scanSuccess", result.toJson(), null);
                break;
        }
    }

    /**
     * The availability check uses only the scanner's class name, so the scanner library is not a
     * compile-time dependency.
     */
    private static boolean isZxingScanIncluded() {
        return ScannerLoader.isAvailable("com.superapp.lib.scan.zxing.ZxingScan");
    }

    // 16 is the request code of the scan result
    @Override
    public final boolean handlesRequestCode(int codeType) {
        return (codeType == 16);
    }

}
