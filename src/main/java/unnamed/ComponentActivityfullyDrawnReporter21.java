/*
 * Holds the shared configuration used by all mini-program requests, along with helpers that build
 * their query strings, JSON bodies and locale header. It also keeps a small per-app store and runs
 * the update check. The static field values supplies the host, the keys, the channel and the
 * signer input; the four Runnable request classes check it for null when they run. The update
 * check starts its own thread, builds a signed GET with buildQuery, and reports either a numeric
 * outcome code or the full update info. Per-app data is kept as one JSON string per appId in a
 * private SharedPreferences file, shared by the version writer and the uniAppId reader.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentActivityfullyDrawnReporter21 {

    /**
     * Requests read this field inside run(), not when they are constructed, so a value set after a
     * Runnable is created still applies.
     */
    public static ActivityResultCallerKt values;

    static {
        new Object() {};
        new Object() {};
    }

    /**
     * Merges version into the JSON stored under appId and writes it back with a synchronous
     * commit(). Nothing happens when either argument is null or empty. If the stored string cannot
     * be parsed, a fresh object replaces it and any other stored keys are dropped.
     */
    public static void asInterface(Context context, String appId, String version) {
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(version)) {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("emas_mini_app_info", 0);
            JSONObject jSONObject = null;
            String string = sharedPreferences.getString(appId, null);
            if (!TextUtils.isEmpty(string)) {
                try {
                    jSONObject = new JSONObject(string);
                } catch (JSONException ignored) {
                }
            }
            if (jSONObject == null) {
                jSONObject = new JSONObject();
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            try {
                jSONObject.put("version", version);
                edit.putString(appId, jSONObject.toString()).commit();
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Checks one mini-program for an update. An empty appId is rejected at once on the caller's
     * thread with code 1. Otherwise the request runs on a new thread, and every result is
     * delivered on that thread.
     */
    public static void asInterface(final Context context, final String appId, final String publishId, final String version, final ComponentActivityactivityResultRegistry1ExternalSyntheticLambda0 callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.ICustomTabsCallbackStub(appId, false, 1, null);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection httpURLConnection = null;
                    BufferedInputStream bufferedInputStream = null;
                    ByteArrayOutputStream byteArrayOutputStream = null;
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    String uuid = UUID.randomUUID().toString();
                    try {
                        // The query looks like
                        // ?appId=a1&channel=c&version=1.2&os=Android&appVersion=3.0&publishId=p
                        // followed by the device parameters. The same string is appended to the
                        // URL and signed.
                        String query = ComponentActivityfullyDrawnReporter21.buildQuery(context, appId, version, publishId);
                        StringBuilder sb = new StringBuilder();
                        sb.append("https://");
                        sb.append(ComponentActivityfullyDrawnReporter21.values.IEngagementSignalsCallbackStub);
                        sb.append("/api/miniprogram/update");
                        sb.append(query);
                        httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(sb.toString()).openConnection());
                        httpURLConnection.setRequestMethod("GET");
                        httpURLConnection.setDoInput(true);
                        // The signature covers path, query, timestamp and nonce
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("/api/miniprogram/update");
                        sb2.append(query);
                        sb2.append(timestamp);
                        sb2.append(uuid);
                        // The signed text joins the path, the query, the timestamp and the nonce
                        // with no separators. The headers below must carry the same timestamp and
                        // nonce.
                        String sign = ComponentActivityonBackPressedDispatcher2.asBinder(sb2.toString(), ComponentActivityfullyDrawnReporter21.values.MediaDescriptionCompat);
                        httpURLConnection.addRequestProperty("X-Request-Timestamp", timestamp);
                        httpURLConnection.addRequestProperty("X-Request-Nonce", uuid);
                        httpURLConnection.addRequestProperty("X-Request-Appkey", ComponentActivityfullyDrawnReporter21.values.asBinder);
                        httpURLConnection.addRequestProperty("X-Request-Sign", sign);
                        httpURLConnection.connect();
                        // A non-200 status and an IOException both report code 2, without an info
                        // object.
                        if (httpURLConnection.getResponseCode() != 200) {
                            httpURLConnection.getResponseCode();
                            if (callback != null) {
                                callback.ICustomTabsCallbackStub(appId, false, 2, null);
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
                            JSONObject jSONObject2 = new JSONObject(responseBody);
                            if (jSONObject2.optBoolean("success")) {
                                // model is required; if it is missing, parsing fails and code 3 is
                                // reported.
                                JSONObject jSONObject3 = jSONObject2.getJSONObject("model");
                                ActivityResultCallerLauncher updateInfo = new ActivityResultCallerLauncher();
                                updateInfo.valueOf = jSONObject3.optString("status");
                                updateInfo.ICustomTabsCallbackStub = appId;
                                updateInfo.asBinder = jSONObject3.optJSONObject("jsapiPermissions");
                                updateInfo.ITrustedWebActivityCallbackStub = jSONObject3.optJSONArray("urlWhiteList");
                                // This check comes first. A status of exactly OFFLINE reports code
                                // 11 even when hasUpdate is true, and it still passes updateInfo,
                                // so the caller can see the permissions and the whitelist.
                                if (TextUtils.equals(updateInfo.valueOf, "OFFLINE")) {
                                    if (callback != null) {
                                        callback.ICustomTabsCallbackStub(appId, false, 11, updateInfo);
                                    }
                                } else if (!(updateInfo.values = jSONObject3.optBoolean("hasUpdate"))) {
                                    if (callback != null) {
                                        callback.ICustomTabsCallbackStub(appId, false, 6, updateInfo);
                                    }
                                } else {
                                    updateInfo.ICustomTabsServiceStub = jSONObject3.optString("url");
                                    updateInfo.onTransact = jSONObject3.optString("version");
                                    // hasUpdate is true, but url or version is empty. This reports
                                    // code 7 with true as the second argument, the only failure
                                    // path here that passes true.
                                    if (TextUtils.isEmpty(updateInfo.ICustomTabsServiceStub) || TextUtils.isEmpty(updateInfo.onTransact)) {
                                        if (callback != null) {
                                            callback.ICustomTabsCallbackStub(appId, true, 7, updateInfo);
                                        }
                                    } else {
                                        ActivityResultCaller activityResultCaller = new ActivityResultCaller();
                                        // metaInfo and its framework are required. If either is
                                        // missing, the whole check ends with code 3 instead of
                                        // success.
                                        JSONObject jSONObject4 = jSONObject3.getJSONObject("metaInfo");
                                        activityResultCaller.ICustomTabsServiceStub = jSONObject4.optString("iconPublicUrl");
                                        activityResultCaller.IPostMessageServiceStub = jSONObject4.optString("name");
                                        activityResultCaller.asBinder = jSONObject4.optString("description");
                                        String string = jSONObject4.getString("framework");
                                        if (TextUtils.equals(string, "UniApp")) {
                                            activityResultCaller.asBinder(registerForActivityResultlambda1.UniApp);
                                        } else if (TextUtils.equals(string, "WindVane")) {
                                            activityResultCaller.asBinder(registerForActivityResultlambda1.WindVane);
                                        }
                                        activityResultCaller.IEngagementSignalsCallbackStub = jSONObject4.optString("slogan");
                                        updateInfo.IPostMessageServiceStub = jSONObject4.optString("uniAppId");
                                        // party is compared ignoring case, so "privilege" also
                                        // sets the flag. Any other value, or none, clears it.
                                        activityResultCaller.ITrustedWebActivityCallbackStub = "PRIVILEGE".equalsIgnoreCase(jSONObject4.optString("party"));
                                        updateInfo.asInterface = activityResultCaller;
                                        // Only the full success path calls asInterface. Every
                                        // other outcome goes through ICustomTabsCallbackStub.
                                        if (callback != null) {
                                            callback.asInterface(updateInfo);
                                        }
                                    }
                                }
                            } else if (callback != null) {
                                callback.ICustomTabsCallbackStub(appId, false, 5, null);
                            }
                        } else if (callback != null) {
                            callback.ICustomTabsCallbackStub(appId, false, 4, null);
                        }
                    } catch (IOException e) {
                        e.getMessage();
                        if (callback != null) {
                            callback.ICustomTabsCallbackStub(appId, false, 2, null);
                        }
                    } catch (JSONException e) {
                        e.getMessage();
                        if (callback != null) {
                            callback.ICustomTabsCallbackStub(appId, false, 3, null);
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
            }).start();
        }
    }

    /**
     * Returns null when nothing is stored or the stored text is not JSON. Returns "" when the JSON
     * has no uniAppId, because optString defaults to an empty string.
     */
    public static String valueOf(Context context, String appId) {
        String string = context.getSharedPreferences("emas_mini_app_info", 0).getString(appId, null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return new JSONObject(string).optString("uniAppId");
        } catch (JSONException unused) {
            return null;
        }
    }

    /**
     * URL-encodes one query value as UTF-8, so "a b,c" becomes "a+b%2Cc". Null or empty gives "",
     * so an absent value still produces key= with nothing after it.
     */
    public static String valueOf(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException unused) {
            return "";
        }
    }

    /**
     * Appends device and user parameters to a query that already contains its '?'; each parameter
     * starts with '&'. The account is fetched by the class name of createFromParcel. When the
     * lookup or the account is null, uid is sent empty. Every value is URL-encoded, and pVersion
     * is the fixed literal 1.
     */
    public static void valueOf(Context context, StringBuilder sb) {
        String uid;
        createFromParcel provider = (createFromParcel) withContextAvailableforInline.ICustomTabsCallbackStub.valueOf().asBinder(createFromParcel.class.getName());
        ActivityResultCallerLauncherresultContract2 account = provider != null ? provider.valueOf() : null;
        if (account != null) {
            uid = account.values;
        } else {
            uid = "";
        }
        sb.append("&utdid=");
        sb.append(valueOf(createBaseCaptureSession.asInterface(context)));
        sb.append("&brand=");
        sb.append(valueOf(Build.BRAND));
        sb.append("&model=");
        sb.append(valueOf(Build.MODEL));
        sb.append("&osVersion=");
        sb.append(valueOf(Build.VERSION.RELEASE));
        sb.append("&apiLevel=");
        sb.append(valueOf(String.valueOf(Build.VERSION.SDK_INT)));
        sb.append("&locale=");
        sb.append(valueOf(getLocaleParam()));
        sb.append("&pVersion=");
        sb.append(1);
        sb.append("&uid=");
        sb.append(valueOf(uid));
    }

    /**
     * Falls back to "1.0.0" when the package info cannot be read. version and publishId are added
     * only when non-empty. appId and channel are always present, even when empty.
     */
    static String buildQuery(Context context, String appId, String version, String publishId) {
        String appVersion;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            appVersion = "1.0.0";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("?appId=");
        sb.append(valueOf(appId));
        sb.append("&channel=");
        // Reads the shared configuration without a null check, so values must be set before the
        // update check runs.
        sb.append(valueOf(values.ICustomTabsCallbackStub));
        if (!TextUtils.isEmpty(version)) {
            sb.append("&version=");
            sb.append(valueOf(version));
        }
        sb.append("&os=Android&appVersion=");
        sb.append(valueOf(appVersion));
        if (!TextUtils.isEmpty(publishId)) {
            sb.append("&publishId=");
            sb.append(valueOf(publishId));
        }
        valueOf(context, sb);
        return sb.toString();
    }

    /**
     * The id is stored as a JSON string. A null id leaves the object empty, because put with null
     * removes the key.
     */
    static String buildCategoryJson(String categoryId) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("categoryId", categoryId);
        } catch (JSONException ignored) {
        }
        return jSONObject.toString();
    }

    /**
     * An empty or null after becomes "0", so the first page starts at cursor "0". A null keyword
     * or channelCode leaves that key out.
     */
    static String buildSearchJson(String channelCode, String keyword, String after, int limit) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("keyword", keyword);
            if (TextUtils.isEmpty(after)) {
                after = "0";
            }
            jSONObject.put("after", after);
            jSONObject.put("channelCode", channelCode);
            jSONObject.put("limit", limit);
        } catch (JSONException ignored) {
        }
        return jSONObject.toString();
    }

    /**
     * Looks only at the default locale's language. "zh" gives zh_CN, and everything else,
     * including "en", gives en_US; a French device, for example, sends en_US.
     */
    static String getLocaleParam() {
        try {
            String language = Locale.getDefault().getLanguage();
            if ("en".equalsIgnoreCase(language)) {
                return "en_US";
            }
            if ("zh".equalsIgnoreCase(language)) {
                return "zh_CN";
            }
            return "en_US";
        } catch (Exception unused) {
            return "en_US";
        }
    }
}
