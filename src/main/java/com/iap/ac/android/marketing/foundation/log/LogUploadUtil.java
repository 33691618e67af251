/*
 * Uploads logs over HTTP POST in two ways. The first sends the log lines, joined with "$$" and
 * gzipped, to an MDAP endpoint with fixed headers and succeeds when the reply's JSON "code" is
 * 200. The second sends a JSON payload with client-id and request-time headers and succeeds when
 * "resultCode" is "SUCCESS". Both report the raw reply or the exception message to
 * MarketingRemoteDebugManager through wrappers that swallow their own errors. Connections are
 * wrapped by Firebase Performance and disconnected in finally.
 */
package com.iap.ac.android.marketing.foundation.log;

import com.alibaba.fastjson.util.TypeUtils;

import com.alibaba.fastjson.JSONObject;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;


public class LogUploadUtil {
    /**
     * Returns a mutable map so uploadLogToMdap can add productVersion; the gzip Content-Encoding
     * matches the body built by getZippedData.
     */
    private static java.util.Map<String,String> constructHttpHeaders(String bizCode) {
        java.util.Map<String,String> headers = new java.util.HashMap<String,String>();
        headers.put("Content-type", "text/xml");
        headers.put("Content-Encoding", "gzip");
        headers.put("bizCode", bizCode);
        headers.put("productId", com.iap.ac.android.loglite.core.AnalyticsContext.getInstance().getProductId());
        headers.put("event", "default");
        return headers;
    }

    /**
     * Formats the current time with a numeric zone offset, always in GMT+8, so the offset reads
     * +0800 whatever the device zone is; it is sent as the request-time header.
     */
    public static java.lang.String getSpecifiedTimestamp() {
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZ");
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        return format.format(date);
    }

    // Joins the non-empty log entries with "$$" as separator
    private static java.lang.String getUploadContent(java.util.List<java.lang.String> logs) {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        for (String log : logs) {
            if(android.text.TextUtils.isEmpty(log)) {
                continue;
            }

            builder.append(log);
            // Every kept entry is followed by the separator, so ["a", "", "b"] becomes "a$$b$$"
            // and an empty list gives "". A null list throws, and uploadLogToMdap's catch turns
            // that into false.
            builder.append("$$");
        }

        return builder.toString();
    }

    private static byte[] getZippedData(String content) {
        // Delegates gzip compression to loglite; the length of the result is sent as
        // Content-Length.
        return com.iap.ac.android.loglite.utils.LoggingUtil.gzipDataByString(content);
    }

    /**
     * Forwards the upload outcome to the remote debug manager; any exception there is logged at
     * debug level and never reaches the uploader.
     */
    public static void monitorUploadLogToMdap(java.util.List<String> logs, Object response) {
        try {
            com.iap.ac.android.marketing.debug.MarketingRemoteDebugManager.getInstance().monitorUploadLogToMdap(logs, response);
        }
        catch(Exception e) {
            com.iap.ac.android.marketing.ui.utils.LogUtils.d("IAPPromo", "monitorUploadLogToMdap error: " + e.getMessage(), e);
        }
    }

    private static void monitorUploadLogToPrivacyServer(JSONObject payload, Object response) {
        try {
            com.iap.ac.android.marketing.debug.MarketingRemoteDebugManager.getInstance().monitorUploadLogToPrivacyServer(payload, response);
        }
        catch(Exception e) {
            com.iap.ac.android.marketing.ui.utils.LogUtils.d("IAPPromo", "uploadLogToPrivacyServer error: " + e.getMessage(), e);
        }
    }

    /**
     * Returns true only when the reply's JSON "code" casts to 200. A network error, an HTTP error
     * status (getInputStream throws), a non-JSON body or a missing code all give false.
     */
    public static boolean uploadLogToMdap(String url, List<String> logs, String productVersion) {
        boolean success = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            Map<String, String> headers = constructHttpHeaders("APlus-ExtMarketing");
            headers.put("productVersion", productVersion);
            connection.setRequestMethod("POST");
            // Request properties must be set before getOutputStream opens the connection, because
            // HttpURLConnection rejects them afterwards.
            for (String key : headers.keySet()) {
                connection.setRequestProperty(key, headers.get(key));
            }
            connection.setDoOutput(true);
            byte[] zippedData = getZippedData(getUploadContent(logs));
            // The length is that of the compressed bytes, not of the joined text.
            connection.setRequestProperty("Content-Length", String.valueOf(zippedData.length));
            OutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            outputStream.write(zippedData);
            outputStream.flush();
            outputStream.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            // The raw reply is monitored before parsing, so a non-JSON reply is reported once as
            // text and again, from the catch, as the parse error message.
            monitorUploadLogToMdap(logs, response);
            // castToInt accepts a number or numeric string and returns null for a missing code,
            // which leaves success false.
            Number code = TypeUtils.castToInt(JSON.parseObject(response.toString()).get("code"));
            if (code != null && 200 == code.intValue()) {
                success = true;
            }
            return success;
        } catch (Exception e) {
            e.printStackTrace();
            monitorUploadLogToMdap(logs, e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Posts the payload as JSON and returns true only when the reply's resultCode, taken as a
     * string, equals "SUCCESS"; any exception gives false.
     */
    public static boolean uploadLogToPrivacyServer(String url, String clientId, JSONObject payload) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // A null or empty clientId is sent as an empty header value.
            connection.setRequestProperty("client-id", TextUtils.isEmpty(clientId) ? "" : clientId);
            connection.setRequestProperty("request-time", getSpecifiedTimestamp());
            connection.setDoOutput(true);
            String body = payload.toJSONString();
            // The length comes from the same default-charset bytes written below, so the header
            // and the body agree.
            connection.setRequestProperty("Content-Length", String.valueOf(body.getBytes().length));
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(body.getBytes());
            outputStream.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            monitorUploadLogToPrivacyServer(payload, response);
            String resultCode = null;
            Object resultCodeValue = JSON.parseObject(response.toString()).get("resultCode");
            if (resultCodeValue != null) {
                resultCode = resultCodeValue.toString();
            }
            // TextUtils.equals is null-safe, so a missing resultCode simply yields false.
            return TextUtils.equals("SUCCESS", resultCode);
        } catch (Exception e) {
            // The error message goes to the monitor in place of a reply and is also logged at
            // error level.
            monitorUploadLogToPrivacyServer(payload, e.getMessage());
            LogUtils.e("IAPPromo", "Error uploading log: " + e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
