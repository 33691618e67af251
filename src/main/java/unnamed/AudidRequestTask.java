/*
 * Builds a JSON request carrying the device utdid and the app's package name, encodes it with
 * RequestCodec and hands it to RequestSender for requestUrl, but only while the network is
 * connected. A static running flag stops a second run from starting while one is still building or
 * sending. Every failure is caught, so run never throws to its caller.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;

import org.json.JSONObject;

public final class AudidRequestTask implements Runnable {
    /**
     * Static, so it is shared by all instances: it is set while a request is built and sent, and
     * cleared afterwards.
     */
    private static volatile boolean running = false;

    /** Where the request goes: the device-id server, on this machine by default. */
    public static volatile String requestUrl = "http://localhost:8080/v2.0/a/audid/req/";

    private Context context;

    public AudidRequestTask(Context context) {
        this.context = context;
    }
    
    public final void run() {

        try {
            // Returns without sending when offline or when another run is in progress.
            if (!NetworkState.isConnected(this.context) || running) {
                return;
            }

            running = true;
            try {
                String utdid = DeviceIdProvider.getInstance().getUtdid();
                String encoded = null;
                // With an empty utdid, encoded stays null and nothing is sent.
                if (!TextUtils.isEmpty(utdid)) {

                    Context appContext = AppContextHolder.getInstance().context;
                    // If AppContextHolder.init was never called, the payload stays empty but is
                    // still passed to RequestCodec.encode.
                    String payload = "";
                    if (appContext != null) {
                        Object[] formatArgs = new Object[] { "audid", null, null };
                        StringBuilder timestamp = new StringBuilder("");
                        AppContextHolder holder = AppContextHolder.getInstance();
                        // The timestamp is the device clock plus the holder's offset, for example
                        // 1000 plus 50 gives 1050.
                        formatArgs[1] = timestamp.append(System.currentTimeMillis() + holder.timeOffset).toString();

                        String packageName = appContext.getPackageName();
                        AbstractMap<String, String> data = new HashMap<>();
                        data.put("audid", "");
                        data.put("utdid", utdid);
                        data.put("appkey", "");
                        data.put("appName", packageName);
                        formatArgs[2] = new JSONObject(PayloadUtils.prepare(data)).toString();
                        // Produces {"type":"audid","timestamp":<ms>,"data":{...}}, with the
                        // timestamp inserted unquoted so it is a JSON number.
                        payload = PayloadUtils.prepare(String.format("{\"type\":\"%s\",\"timestamp\":%s,\"data\":%s}", formatArgs));
                    }

                    encoded = RequestCodec.encode(payload);
                }

                if (!TextUtils.isEmpty(encoded)) {
                    RequestSender.send(AudidRequest.create(requestUrl, encoded));
                }

            } catch (Throwable e) {
            }

            // Reached even after an inner failure, because the inner catch absorbs it, so later
            // runs are not blocked.
            running = false;
        } catch (Throwable e) {
        }

    }
}
