/*
 * Fetches the list of mini-program categories with a signed POST and hands either the parsed list
 * or a numeric error code to a getCallerContract callback. run() does all its work on whatever
 * thread executes it. It reads the host, the key and the signer's second input from the static
 * ComponentActivityfullyDrawnReporter21.values at run time, so that field must be set before run()
 * is called. Each outcome reaches the callback at most once: valueOf receives the list, and
 * asBinder receives a code and a message.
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

public final class ComponentActivityfullyDrawnReporter21$ICustomTabsServiceStub implements Runnable {
    private Context context;
    private getCallerContract callback;

    public ComponentActivityfullyDrawnReporter21$ICustomTabsServiceStub(Context context, getCallerContract callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        getCallerContract callback = this.callback;
        // Without the shared configuration there is no host or key, so the run ends at once with
        // code 12 and an empty message, before any network work.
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
            sb.append("/api/miniprogram/channel/category/list");
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(sb.toString()).openConnection());
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            httpURLConnection.addRequestProperty("X-Access-Key", ComponentActivityfullyDrawnReporter21.values.asBinder);
            httpURLConnection.addRequestProperty("X-Request-Appkey", ComponentActivityfullyDrawnReporter21.values.asBinder);
            httpURLConnection.addRequestProperty("x-locale", ComponentActivityfullyDrawnReporter21.getLocaleParam());
            // The body is the empty JSON object "{}", and this exact string is Base64-encoded for
            // the signature. Both encoder branches give unwrapped standard Base64, because flag 2
            // is NO_WRAP. java.util.Base64 is only used from API 26, since it does not exist on
            // earlier levels.
            String requestBody = new JSONObject().toString();
            // The signature covers the Base64 body, timestamp and nonce
            String sign = Build.VERSION.SDK_INT >= 26 ? ComponentActivityonBackPressedDispatcher2.asBinder(new StringBuilder().append(Base64.getEncoder().encodeToString(requestBody.getBytes())).append(timestamp).append(uuid).toString(), ComponentActivityfullyDrawnReporter21.values.MediaDescriptionCompat) : ComponentActivityonBackPressedDispatcher2.asBinder(new StringBuilder().append(android.util.Base64.encodeToString(requestBody.getBytes(), 2).trim()).append(timestamp).append(uuid).toString(), ComponentActivityfullyDrawnReporter21.values.MediaDescriptionCompat);
            // These headers must carry the same timestamp and nonce that went into the signer;
            // otherwise the signature cannot match.
            httpURLConnection.addRequestProperty("X-Request-Timestamp", timestamp);
            httpURLConnection.addRequestProperty("X-Request-Nonce", uuid);
            httpURLConnection.addRequestProperty("X-Request-Sign", sign);
            httpURLConnection.connect();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream()));
            bufferedWriter.write(requestBody);
            bufferedWriter.close();
            // Any status other than 200, including other 2xx codes, is reported as code 19, with
            // the status number as text, for example "404".
            if (httpURLConnection.getResponseCode() != 200) {
                httpURLConnection.getResponseCode();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(httpURLConnection.getResponseCode());
                if (callback != null) {
                    callback.asBinder(19, sb2.toString());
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
            // An empty body gives code 4. A body whose success flag is false or missing gives code
            // 5, because optBoolean reads a missing key as false.
            if (!TextUtils.isEmpty(responseBody)) {
                JSONObject jSONObject3 = new JSONObject(responseBody);
                if (jSONObject3.optBoolean("success")) {
                    JSONArray jSONArray = jSONObject3.getJSONArray("model");
                    List<ActivityResultCompanion> arrayList = new ArrayList<>();
                    // name, categoryId and sort are read with the throwing getters. If one entry
                    // lacks any of them, the whole list is abandoned with code 3 and no partial
                    // result is delivered.
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject4 = jSONArray.getJSONObject(i);
                        ActivityResultCompanion activityResultCompanion = new ActivityResultCompanion();
                        activityResultCompanion.ICustomTabsCallbackStub = jSONObject4.getString("name");
                        StringBuilder sb3 = new StringBuilder();
                        // categoryId is parsed as an int and stored as its decimal string, so 7
                        // becomes "7". A non-numeric value throws JSONException.
                        sb3.append(jSONObject4.getInt("categoryId"));
                        activityResultCompanion.valueOf = sb3.toString();
                        activityResultCompanion.asBinder = jSONObject4.getInt("sort");
                        arrayList.add(activityResultCompanion);
                    }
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
