/*
 * Runs a paged keyword search for mini-programs with a signed POST. One page of results, plus a
 * cursor for the next page, goes to a getCallerInput callback. The body comes from
 * buildSearchJson, using the configured channel, the keyword, the caller's cursor and the page
 * size; that exact string is Base64-encoded into the signature. The returned cursor is the
 * server's after value only when the page came back full; otherwise it is "-1". Passing the cursor
 * back as after fetches the following page. Failures reach ICustomTabsCallbackStub with a numeric
 * code only, and no message.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentActivityfullyDrawnReporter21$values implements Runnable {
    private Context context;
    private String keyword;
    /**
     * The cursor from the previous page. buildSearchJson sends null or empty as "0".
     */
    private String after;
    /**
     * The page size to request. It is also the threshold used to decide whether a next page
     * exists.
     */
    private int limit;
    private getCallerInput callback;

    public ComponentActivityfullyDrawnReporter21$values(Context context, String keyword, String after, int limit,
            getCallerInput callback) {
        this.context = context;
        this.keyword = keyword;
        this.after = after;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String keyword = this.keyword;
        String after = this.after;
        int limit = this.limit;
        getCallerInput callback = this.callback;
        // This is the cursor returned when no further page is expected. It is replaced only when a
        // full page comes back.
        String nextAfter = "-1";
        // A missing configuration reports code 12, and no request is made.
        if (ComponentActivityfullyDrawnReporter21.values == null) {
            if (callback != null) {
                callback.ICustomTabsCallbackStub(12);
            }
            return;
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        String uuid = UUID.randomUUID().toString();
        HttpURLConnection httpURLConnection = null;
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("https://");
            sb.append(ComponentActivityfullyDrawnReporter21.values.IEngagementSignalsCallbackStub);
            sb.append("/api/miniprogram/search");
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(sb.toString()).openConnection());
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            // For keyword "map", a null after and limit 20, the body holds keyword "map", after
            // "0", the configured channelCode and limit 20.
            String requestBody = ComponentActivityfullyDrawnReporter21.buildSearchJson(ComponentActivityfullyDrawnReporter21.values.ICustomTabsCallbackStub, keyword, after, limit);
            // The signature covers the Base64 body, timestamp and nonce
            String sign = Build.VERSION.SDK_INT >= 26 ? ComponentActivityonBackPressedDispatcher2.asBinder(new StringBuilder().append(Base64.getEncoder().encodeToString(requestBody.getBytes())).append(timestamp).append(uuid).toString(), ComponentActivityfullyDrawnReporter21.values.MediaDescriptionCompat) : ComponentActivityonBackPressedDispatcher2.asBinder(new StringBuilder().append(android.util.Base64.encodeToString(requestBody.getBytes(), 2).trim()).append(timestamp).append(uuid).toString(), ComponentActivityfullyDrawnReporter21.values.MediaDescriptionCompat);
            httpURLConnection.addRequestProperty("X-Request-Timestamp", timestamp);
            httpURLConnection.addRequestProperty("X-Request-Nonce", uuid);
            httpURLConnection.addRequestProperty("X-Request-Appkey", ComponentActivityfullyDrawnReporter21.values.asBinder);
            httpURLConnection.addRequestProperty("X-Request-Sign", sign);
            httpURLConnection.connect();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream()));
            bufferedWriter.write(requestBody);
            bufferedWriter.close();
            // A non-200 status reports code 2, the same code used for IOException below.
            if (httpURLConnection.getResponseCode() != 200) {
                httpURLConnection.getResponseCode();
                if (callback != null) {
                    callback.ICustomTabsCallbackStub(2);
                }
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
                JSONObject jSONObject3 = new JSONObject(responseBody);
                if (jSONObject3.optBoolean("success")) {
                    JSONObject jSONObject4 = jSONObject3.getJSONObject("model");
                    // A missing after also defaults to "-1", so a full page without a cursor still
                    // reports that no next page exists.
                    String optString = jSONObject4.optString("after", "-1");
                    JSONArray jSONArray2 = jSONObject4.getJSONArray("data");
                    // A full page means more results may follow
                    if (jSONObject4.optInt("size") >= limit) {
                        // With limit 20, a response with size 20 and after "40" yields "40", while
                        // size 13 keeps "-1". A missing size reads as 0, so it counts as a partial
                        // page whenever limit is positive.
                        nextAfter = optString;
                    }
                    List<ActivityResultCaller> arrayList = new ArrayList<>();
                    if (jSONArray2.length() > 0) {
                        for (int i = 0; i != jSONArray2.length(); i++) {
                            JSONObject jSONObject5 = jSONArray2.getJSONObject(i);
                            ActivityResultCaller activityResultCaller2 = new ActivityResultCaller();
                            // version, appId, name and framework are required. Any entry missing
                            // one of them fails the whole page with code 3. The icon is read from
                            // publicIcon here, not from iconPublicUrl.
                            activityResultCaller2.values(jSONObject5.getString("version"));
                            activityResultCaller2.valueOf(jSONObject5.getString("appId"));
                            activityResultCaller2.IPostMessageServiceStub = jSONObject5.getString("name");
                            activityResultCaller2.asBinder = jSONObject5.optString("description");
                            activityResultCaller2.ICustomTabsServiceStub = jSONObject5.optString("publicIcon");
                            activityResultCaller2.IEngagementSignalsCallbackStub = jSONObject5.optString("slogan");
                            jSONObject5.optString("customerEmail");
                            jSONObject5.optString("customerPhone");
                            String string = jSONObject5.getString("framework");
                            if (TextUtils.equals(string, "UniApp")) {
                                activityResultCaller2.asBinder(registerForActivityResultlambda1.UniApp);
                            } else if (TextUtils.equals(string, "WindVane")) {
                                activityResultCaller2.asBinder(registerForActivityResultlambda1.WindVane);
                            }
                            jSONObject5.optString("category");
                            // The tag value is stored in onTransact, the member the category
                            // listing fills from channelTagName.
                            activityResultCaller2.onTransact = jSONObject5.optString("tag");
                            arrayList.add(activityResultCaller2);
                        }
                    }
                    // The callback gets the list, possibly empty, together with the cursor in a
                    // single call.
                    if (callback != null) {
                        callback.values(arrayList, nextAfter);
                    }
                } else if (callback != null) {
                    callback.ICustomTabsCallbackStub(5);
                }
            } else if (callback != null) {
                callback.ICustomTabsCallbackStub(4);
            }
        } catch (IOException e) {
            e.getMessage();
            if (callback != null) {
                callback.ICustomTabsCallbackStub(2);
            }
        } catch (JSONException e) {
            e.getMessage();
            if (callback != null) {
                callback.ICustomTabsCallbackStub(3);
            }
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
