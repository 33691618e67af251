/*
 * Fetches the mini-programs of one category with a signed POST whose JSON body names the category,
 * and passes the parsed entries or an error code to a registerForActivityResultlambda0 callback.
 * run() takes the host, the key and the signer input from the static
 * ComponentActivityfullyDrawnReporter21.values, and it takes the body from buildCategoryJson. The
 * same body string is both signed and written, so the two always match. Entries are parsed with
 * lenient getters: missing fields become empty strings or 0 and do not fail the list. Only
 * malformed JSON or a missing model array ends in an error code.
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

public final class ComponentActivityfullyDrawnReporter21$IEngagementSignalsCallbackStub implements Runnable {
    private Context context;
    /**
     * This value is sent as-is in the request body. buildCategoryJson stores it as a JSON string,
     * not a number.
     */
    private String categoryId;
    private registerForActivityResultlambda0 callback;

    public ComponentActivityfullyDrawnReporter21$IEngagementSignalsCallbackStub(Context context, String categoryId,
            registerForActivityResultlambda0 callback) {
        this.context = context;
        this.categoryId = categoryId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String categoryId = this.categoryId;
        registerForActivityResultlambda0 callback = this.callback;
        // Without the shared configuration, the callback gets code 12 and an empty message, and no
        // request is made.
        if (ComponentActivityfullyDrawnReporter21.values == null) {
            if (callback != null) {
                callback.asBinder(12, "");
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
            sb.append("/api/miniprogram/channel/category/miniapp/list");
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(sb.toString()).openConnection());
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            // Output has to be enabled before connect(), because HttpURLConnection only allows
            // getOutputStream afterwards if doOutput was set.
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            httpURLConnection.addRequestProperty("X-Access-Key", ComponentActivityfullyDrawnReporter21.values.asBinder);
            httpURLConnection.addRequestProperty("X-Request-Appkey", ComponentActivityfullyDrawnReporter21.values.asBinder);
            httpURLConnection.addRequestProperty("x-locale", ComponentActivityfullyDrawnReporter21.getLocaleParam());
            // For categoryId "12" the body is {"categoryId":"12"}. A null id gives "{}", because
            // JSONObject.put with a null value removes the key. The signature is computed over
            // this string after Base64 encoding.
            String requestBody = ComponentActivityfullyDrawnReporter21.buildCategoryJson(categoryId);
            // The signature covers the Base64 body, timestamp and nonce
            String sign = Build.VERSION.SDK_INT >= 26 ? ComponentActivityonBackPressedDispatcher2.asBinder(new StringBuilder().append(Base64.getEncoder().encodeToString(requestBody.getBytes())).append(timestamp).append(uuid).toString(), ComponentActivityfullyDrawnReporter21.values.MediaDescriptionCompat) : ComponentActivityonBackPressedDispatcher2.asBinder(new StringBuilder().append(android.util.Base64.encodeToString(requestBody.getBytes(), 2).trim()).append(timestamp).append(uuid).toString(), ComponentActivityfullyDrawnReporter21.values.MediaDescriptionCompat);
            httpURLConnection.addRequestProperty("X-Request-Timestamp", timestamp);
            httpURLConnection.addRequestProperty("X-Request-Nonce", uuid);
            httpURLConnection.addRequestProperty("X-Request-Sign", sign);
            httpURLConnection.connect();
            // The writer is closed so the body is flushed before getResponseCode is read, since
            // reading the status completes the request.
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream()));
            bufferedWriter.write(requestBody);
            bufferedWriter.close();
            // A non-200 status shares code 2 with network exceptions. In that case the message
            // holds the status number, for example "500".
            if (httpURLConnection.getResponseCode() != 200) {
                httpURLConnection.getResponseCode();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(httpURLConnection.getResponseCode());
                if (callback != null) {
                    callback.asBinder(2, sb2.toString());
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
                JSONObject jSONObject = new JSONObject(responseBody);
                // An empty body reports code 4. A false or missing success flag reports code 5.
                if (jSONObject.optBoolean("success")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("model");
                    List<ActivityResultCaller> arrayList = new ArrayList<>();
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        ActivityResultCaller activityResultCaller = new ActivityResultCaller();
                        // Every field here uses optString or optInt, so a missing key yields "" or
                        // 0 rather than an exception. Only a malformed body, a missing model array
                        // or a non-object element raises JSONException, which is reported as code
                        // 3.
                        activityResultCaller.valueOf(jSONObject2.optString("miniappCode"));
                        activityResultCaller.IPostMessageServiceStub = jSONObject2.optString("name");
                        activityResultCaller.asBinder = jSONObject2.optString("description");
                        activityResultCaller.ICustomTabsServiceStub = jSONObject2.optString("iconPublicUrl");
                        activityResultCaller.IEngagementSignalsCallbackStub = jSONObject2.optString("slogan");
                        jSONObject2.optString("customerEmail");
                        jSONObject2.optString("customerPhone");
                        String optString = jSONObject2.optString("framework");
                        // Only the two exact, case-sensitive framework names set a framework. Any
                        // other value, including "", leaves whatever default ActivityResultCaller
                        // holds.
                        if (TextUtils.equals(optString, "UniApp")) {
                            activityResultCaller.asBinder(registerForActivityResultlambda1.UniApp);
                        } else if (TextUtils.equals(optString, "WindVane")) {
                            activityResultCaller.asBinder(registerForActivityResultlambda1.WindVane);
                        }
                        // categoryId is kept as an int here, and it is 0 when absent.
                        activityResultCaller.ICustomTabsCallbackStub = jSONObject2.optInt("categoryId");
                        activityResultCaller.onTransact = jSONObject2.optString("channelTagName");
                        arrayList.add(activityResultCaller);
                    }
                    // The callback receives the full list in one call. The list is empty when
                    // model has no entries.
                    if (callback != null) {
                        callback.valueOf(arrayList);
                    }
                } else if (callback != null) {
                    callback.asBinder(5, "");
                }
            } else if (callback != null) {
                callback.asBinder(4, "");
            }
        } catch (IOException e) {
            e.getMessage();
            String message = e.getMessage();
            if (callback != null) {
                callback.asBinder(2, message);
            }
        } catch (JSONException e) {
            e.getMessage();
            String message = e.getMessage();
            if (callback != null) {
                callback.asBinder(3, message);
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
