/*
 * Loads mini-program details for a set of app ids with a signed GET and passes the parsed list to
 * an r8lambdaSjF4PZlnE9fmKbolD64Sz5ghy6c callback. run() builds one query string from three parts:
 * the comma-joined ids, the device parameters appended by
 * ComponentActivityfullyDrawnReporter21.valueOf(Context, StringBuilder), and the configured
 * channel. It then signs the path plus that exact query. The callback is reached only when a 200
 * response parses and reports success. A missing configuration, a non-200 status, an empty or
 * unsuccessful body and any exception all end the run without notifying the caller.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentActivityfullyDrawnReporter21$valueOf implements Runnable {
    private Context context;
    private r8lambdaSjF4PZlnE9fmKbolD64Sz5ghy6c callback;
    /**
     * May be null or empty; in that case no appIds parameter is sent.
     */
    private String[] appIds;

    public ComponentActivityfullyDrawnReporter21$valueOf(Context context, r8lambdaSjF4PZlnE9fmKbolD64Sz5ghy6c callback,
            String[] appIds) {
        this.context = context;
        this.callback = callback;
        this.appIds = appIds;
    }

    @Override
    public final void run() {
        Context context = this.context;
        r8lambdaSjF4PZlnE9fmKbolD64Sz5ghy6c callback = this.callback;
        String[] appIds = this.appIds;
        // A missing configuration returns without calling the callback.
        if (ComponentActivityfullyDrawnReporter21.values == null) {
            return;
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        String uuid = UUID.randomUUID().toString();
        HttpURLConnection httpURLConnection = null;
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            String joinedIds;
            if (appIds == null || appIds.length <= 0) {
                joinedIds = "";
            } else {
                // For example, {"a1","b2"} becomes "a1,b2". A null element is appended as the text
                // "null".
                StringBuilder sb = new StringBuilder();
                for (String appId : appIds) {
                    sb.append(appId);
                    sb.append(",");
                }
                // The loop runs at least once and each id adds a comma, so this check always
                // strips the final comma.
                if (sb.charAt(sb.length() - 1) == ',') {
                    sb.deleteCharAt(sb.length() - 1);
                }
                joinedIds = sb.toString();
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("?");
            if (!TextUtils.isEmpty(joinedIds)) {
                sb2.append("appIds=");
                // The joined list is URL-encoded as one value, so the commas become %2C, for
                // example appIds=a1%2Cb2.
                sb2.append(ComponentActivityfullyDrawnReporter21.valueOf(joinedIds));
            }
            // Appends &utdid=…&uid= parameters. Each starts with '&', so the query keeps a single
            // leading '?'.
            ComponentActivityfullyDrawnReporter21.valueOf(context, sb2);
            sb2.append("&channel=");
            sb2.append(ComponentActivityfullyDrawnReporter21.valueOf(ComponentActivityfullyDrawnReporter21.values.ICustomTabsCallbackStub));
            // The same query string goes into both the URL and the signature input, so any change
            // to it affects both.
            String query = sb2.toString();
            StringBuilder sb4 = new StringBuilder();
            sb4.append("https://");
            sb4.append(ComponentActivityfullyDrawnReporter21.values.IEngagementSignalsCallbackStub);
            sb4.append("/api/miniprogram/list");
            sb4.append(query);
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(sb4.toString()).openConnection());
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);
            // The signature covers path, query, timestamp and nonce
            StringBuilder sb5 = new StringBuilder();
            sb5.append("/api/miniprogram/list");
            sb5.append(query);
            sb5.append(timestamp);
            sb5.append(uuid);
            // The signed text is, for example, "/api/miniprogram/list?appIds=a1%2Cb2&utdid=…"
            // followed directly by the timestamp digits and the nonce. The result becomes
            // X-Request-Sign.
            String sign = ComponentActivityonBackPressedDispatcher2.asBinder(sb5.toString(), ComponentActivityfullyDrawnReporter21.values.MediaDescriptionCompat);
            httpURLConnection.addRequestProperty("X-Request-Timestamp", timestamp);
            httpURLConnection.addRequestProperty("X-Request-Nonce", uuid);
            httpURLConnection.addRequestProperty("X-Request-Appkey", ComponentActivityfullyDrawnReporter21.values.asBinder);
            httpURLConnection.addRequestProperty("X-Request-Sign", sign);
            httpURLConnection.connect();
            // A non-200 status ends the run without a callback, and the finally block still
            // disconnects.
            if (httpURLConnection.getResponseCode() != 200) {
                httpURLConnection.getResponseCode();
                return;
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            bufferedInputStream = new BufferedInputStream(inputStream);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[2048];
            while (true) {
                int read = bufferedInputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            String responseBody = byteArrayOutputStream.toString("utf-8");
            if (!TextUtils.isEmpty(responseBody)) {
                JSONObject jSONObject2 = new JSONObject(responseBody);
                if (jSONObject2.optBoolean("success")) {
                    JSONArray jSONArray = jSONObject2.getJSONArray("model");
                    List arrayList = new ArrayList();
                    if (jSONArray.length() > 0) {
                        // appId, name and framework use the throwing getters. One entry missing
                        // any of them discards the whole response, and no callback is made. The
                        // other fields default to "".
                        for (int i = 0; i != jSONArray.length(); i++) {
                            JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                            ActivityResultCaller activityResultCaller = new ActivityResultCaller();
                            activityResultCaller.valueOf(jSONObject3.getString("appId"));
                            activityResultCaller.IPostMessageServiceStub = jSONObject3.getString("name");
                            activityResultCaller.asBinder = jSONObject3.optString("description");
                            activityResultCaller.ICustomTabsServiceStub = jSONObject3.optString("iconPublicUrl");
                            activityResultCaller.IEngagementSignalsCallbackStub = jSONObject3.optString("slogan");
                            jSONObject3.optString("customerEmail");
                            jSONObject3.optString("customerPhone");
                            String string = jSONObject3.getString("framework");
                            if (TextUtils.equals(string, "UniApp")) {
                                activityResultCaller.asBinder(registerForActivityResultlambda1.UniApp);
                            } else if (TextUtils.equals(string, "WindVane")) {
                                activityResultCaller.asBinder(registerForActivityResultlambda1.WindVane);
                            }
                            arrayList.add(activityResultCaller);
                        }
                    }
                    // On success the callback always receives a list, which is empty when model
                    // has no entries.
                    if (callback != null) {
                        callback.valueOf(arrayList);
                    }
                }
            }
        } catch (IOException e) {
            e.getMessage();
        } catch (JSONException e) {
            e.getMessage();
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
