/*
 * Stateless helpers for the marketing module. They check the local adapter and log config and
 * whether classes are present. They map between gateway URLs and environment names, and hash
 * strings with SHA-256. They also turn http(s) and "acsc" deep links into router actions and
 * parameter maps, using the query-string and JSON-to-map helpers defined here.
 */
package com.iap.ac.android.marketing.foundation.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.ui.common.SpmData;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


public class MarketingUtils {

    /**
     * On API 33 and later the Charset overload is used; older versions use the single-argument
     * overload. Any decoding failure, such as a malformed "%zz" escape, yields an empty string
     * instead of throwing.
     */
    private static String decodeValue(String input) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return URLDecoder.decode(input, StandardCharsets.UTF_8);
            } else {
                return URLDecoder.decode(input);
            }
        } catch (Exception e) {
            LogUtils.d("IAPPromo", "#decodeValue e = " + e.getMessage(), e);
            return "";
        }
    }

    public static boolean hasAlipayPlusComponent() {
        LocalConfigModel.AdapterModel adapterModel = LoadAssetsConfigManager.getInstance().getAdapterConfig();
        // Also true when no adapter config is loaded at all; false only for a config whose type is
        // something else.
        return null == adapterModel || TextUtils.equals(adapterModel.type, "alipayPlus");
    }

    public static boolean isMdapType(LocalConfigModel.LogModel logModel) {
        return null != logModel && TextUtils.equals("imdap", logModel.type);
    }

    /**
     * Throwable is caught, so linkage errors count as "absent" as well as ClassNotFoundException.
     */
    public static boolean checkClassExist(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable throwable) {
            LogUtils.e("IAPPromo", "check class [" + className + "] error: " + throwable);
            // catch class not found and other throwable such as UnsatisfiedLinkError
            return false;
        }
    }

    /**
     * True only when all three classes can be loaded; the first missing one short-circuits the
     * rest.
     */
    public static boolean isExistLogliteDependentClass() {
        return MarketingUtils.checkClassExist("com.iap.ac.android.loglite.api.AnalyticsConfig")
                && MarketingUtils.checkClassExist("com.iap.ac.android.loglite.api.uploadProxy.IUploadProxy")
                && MarketingUtils.checkClassExist("com.iap.ac.android.loglite.api.uploadProxy.IUploadCallback");
    }

    /**
     * Null or empty input returns null rather than a hash. getBytes() uses the platform default
     * charset. Each digest byte becomes two lowercase hex digits, e.g. 0x0a gives "a", padded to
     * "0a", so the result is always 64 characters.
     */
    public static String SHA256(String decrypt) throws NoSuchAlgorithmException {
        byte[] digestBytes;
        String encrypt = null;
        if (null != decrypt && decrypt.length() > 0) {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(decrypt.getBytes());
            digestBytes = messageDigest.digest();
            StringBuffer sb = new StringBuffer();
            for (byte digestByte : digestBytes) {
                String hex = Integer.toHexString(0xFF & digestByte);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            encrypt = sb.toString();
        }
        return encrypt;
    }

    /**
     * get the version name of the product
     *
     * @param context
     * @return versionName
     */
    public static String getProductVersion(Context context) {
        String versionName = "-";
        try {
            String pkName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkName, 0);
            // Falls back to "-" when the package info is null or the package name is not found.
            versionName = (packageInfo != null) ? packageInfo.versionName : "-";
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("IAPPromo", "getProductVersion failed:" + e.getMessage());
        }
        return versionName;
    }

    /**
     * Comparison is case-insensitive and checks prod, pre, then dev in that order. Any other
     * non-empty gateway, even one matching no configured URL, is reported as "sit". A null model,
     * null gatewayUrl or empty gateway yields "".
     */
    public static String getCurrentEnvType(LocalConfigModel.RPCModel rpcModel, String gateway) {
        if (null == rpcModel || null == rpcModel.gatewayUrl || TextUtils.isEmpty(gateway)) {
            return "";
        }
        if (gateway.equalsIgnoreCase(rpcModel.gatewayUrl.prod)) {
            return "prod";
        } else if (gateway.equalsIgnoreCase(rpcModel.gatewayUrl.pre)) {
            return "pre";
        } else if (gateway.equalsIgnoreCase(rpcModel.gatewayUrl.dev)) {
            return "dev";
        } else {
            return "sit";
        }
    }

    /**
     * The reverse of getCurrentEnvType. Any env other than prod, pre or sit, including null,
     * selects the dev URL. rpcModel and its gatewayUrl must be non-null.
     */
    public static String getCurrentGatewayUrl(String envType, LocalConfigModel.RPCModel rpcModel) {
        String gateway;
        if ("prod".equalsIgnoreCase(envType)) {
            gateway = rpcModel.gatewayUrl.prod;
        } else if ("pre".equalsIgnoreCase(envType)) {
            gateway = rpcModel.gatewayUrl.pre;
        } else if ("sit".equalsIgnoreCase(envType)) {
            gateway = rpcModel.gatewayUrl.sit;
        } else {
            gateway = rpcModel.gatewayUrl.dev;
        }
        return gateway;
    }

    public static String getAppLocale() {
        // Language and country joined by a dash, e.g. "en-US"; with no country set the result ends
        // in a dash, e.g. "en-".
        return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    }

    public static MarketingExtServiceProvider.RouterParams getRouterParams(String url) {
        final String scheme;
        final Uri uri;
        String action = null;

        final Map<String, String> params = new HashMap<>();
        try {
            uri = Uri.parse(url);
            scheme = uri.getScheme();

            // For http and https the whole original URL becomes the "url" parameter.
            if (Arrays.asList(new String[]{"https", "http"}).contains(scheme)) {
                params.put("url", url);
                action = "WEB_PAGE";
            } else if (TextUtils.equals("acsc", scheme)) {
                final String host = uri.getHost();
                // The query is taken from the raw string after the first '?', not from Uri, and is
                // decoded by parseQueryString.
                final int pos = url.indexOf('?');
                if (pos == -1) {
                    LogUtils.e("IAPPromo", "#getRouterParams, parse url error: no query string found");
                    return null;
                }
                Map<String, String> queryMap = parseQueryString(url.substring(pos + 1));
                if (Arrays.asList(new String[]{"h5", "web-page"}).contains(host)) {
                    params.put("url", queryMap.get("url"));
                    action = "WEB_PAGE";

                } else {
                    if (TextUtils.equals(host, "mini-program")) {
                        for (String key : queryMap.keySet()) {
                            final String value = queryMap.get(key);
                            if (TextUtils.equals(key, "path")) {
                                params.put("page", value);
                            } else if (TextUtils.equals(key, "extraData")) {
                                // extraData must be a JSON object; only its string-valued fields
                                // are merged. Invalid JSON throws, and the outer catch then
                                // returns null.
                                params.putAll(jsonObjectToMap(new JSONObject(value)));
                            } else {
                                params.put(key, queryMap.get(key));
                            }
                        }
                        action = "MINI_PROGRAM";

                    } else if (TextUtils.equals(host, "scene")) {
                        // For scene links the action comes straight from the query. If "extra" is
                        // present it must hold a "param" object, or getJSONObject throws and null
                        // is returned.
                        action = queryMap.get("action");
                        String extra = queryMap.get("extra");

                        if (!TextUtils.isEmpty(extra)) {
                            JSONObject extraObj = new JSONObject(extra);
                            JSONObject extraParams = extraObj.getJSONObject("param");
                            params.putAll(jsonObjectToMap(extraParams));
                        }
                    } else {
                        LogUtils.e("IAPPromo", "#getRouterParams, parse url error: unsupported navigate type " + host);
                        return null;
                    }
                }
            } else {
                LogUtils.e("IAPPromo", "#getRouterParams, parse url error: unsupported schema " + scheme);
                return null;
            }
        } catch (Exception e) {
            LogUtils.e("IAPPromo", "#getRouterParams,  parse url error: " + e.getMessage());
            return null;
        }
        LogUtils.e("IAPPromo", "#getRouterParams,  sceneCode: " + action + "params: " + JSON.toJSONString(params));


        return new MarketingExtServiceProvider.RouterParams(
                action, params);
    }

    /**
     * Keeps only entries whose values are strings; numbers, booleans and nested objects are
     * dropped, e.g. {"a":"x","b":1} gives {a=x}. Null or empty input yields an empty map.
     */
    public static Map<String, String> jsonObjectToMap(JSONObject jsonObject) throws JSONException {
        Map<String, String> map = new HashMap<String, String>();
        if (null != jsonObject && jsonObject.length() != 0) {
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                Object o = jsonObject.get(key);
                if (o instanceof String) {
                    map.put(key, jsonObject.getString(key));
                }
            }
        }
        return map;
    }

    /**
     * Unlike the org.json overload, every value is kept and turned into text with String.valueOf,
     * so 1 becomes "1" and a null value becomes "null".
     */
    public static Map<String, String> jsonObjectToMap(com.alibaba.fastjson.JSONObject jsonObject) {
        Map<String, String> map = new HashMap<String, String>();
        if (null != jsonObject && !jsonObject.isEmpty()) {
            for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                map.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    /**
     * Splits on '&' and then at the first '=' only, decoding each value. For example
     * "a=1&b&c=x%20y=z" gives a=1, b="" and c="x y=z". A repeated key keeps its last value, and an
     * empty query gives one entry with an empty key.
     */
    public static Map<String, String> parseQueryString(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                int idx = pair.indexOf("=");
                if (idx >= 0) {
                    values.put(pair.substring(0, idx), decodeValue(pair.substring(idx + 1)));
                } else {
                    values.put(pair, "");
                }
            }
        }
        return values;
    }

    public static void setRoundBackground(View view, Bitmap bitmap, int[] radius) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        // Only radius[0] is used, so all four corners get the same radius; the array must hold at
        // least one element.
        roundedBitmapDrawable.setCornerRadius(radius[0]);
        view.setBackground(roundedBitmapDrawable);
    }

    /**
     * Produces "AB#componentSpm#bizTags#C#" with a trailing '#'. A null or empty spmAB becomes "",
     * and spmData must be non-null.
     */
    public static String getSpmInfo(String spmAB, SpmData spmData, String componentName, String spmC) {
        return String.format("%s#%s#%s#%s#",
                TextUtils.isEmpty(spmAB) ? "" : spmAB,
                spmData.getComponentSpm(componentName),
                spmData.getComponentBizTagString(componentName),
                spmC
        );
    }
}
