/*
 * Holds metadata for a mini app and converts it to and from org.json objects. fromJson reads each
 * key with optString or optBoolean, so missing keys become empty strings or false. It routes appId
 * through setAppId, which also builds appUrl, so appUrl is never read from JSON. toJson writes
 * every field back and omits status when it is empty.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfo2 {
    public String appId;
    public String version;
    public String status;
    public boolean isPrivilege;
    public String appUrl;
    public String appName;
    public String appIcon;
    public String appDesc;
    public String appSlogan;
    public String miniAppType;
    public String accessTime;

    /**
     * A null input gives null. Otherwise each string field falls back to the empty string when its
     * key is absent, and isPrivilege falls back to false.
     */
    public static AppInfo2 fromJson(JSONObject jsonObject){
        if (jsonObject == null) {
            return null;
        }
        AppInfo2 appInfo2 = new AppInfo2();
        try {
            // This goes through setAppId rather than assigning the field, so that appUrl is
            // rebuilt from the id.
            appInfo2.setAppId(jsonObject.optString("appId"));
            appInfo2.version = jsonObject.optString("version");
            appInfo2.status = jsonObject.optString("status","");
            appInfo2.isPrivilege = jsonObject.optBoolean("isPrivilege",false);
            appInfo2.appName = jsonObject.optString("appName");
            appInfo2.appIcon = jsonObject.optString("appIcon");
            appInfo2.appSlogan = jsonObject.optString("appSlogan");
            appInfo2.appDesc = jsonObject.optString("appDesc");
            appInfo2.miniAppType = jsonObject.optString("miniAppType");
            appInfo2.accessTime = jsonObject.optString("accessTime");
            return appInfo2;
        }catch (Exception e){
            e.getMessage();
        }
        return null;
    }

    public static JSONObject toJson(AppInfo2 app){
        if (app == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", app.appId);
            jsonObject.put("version", app.version);
            // Status is left out when null or empty. Reading the result back through fromJson
            // restores it as an empty string through the default passed to optString.
            if(!TextUtils.isEmpty(app.status)){
                jsonObject.put("status", app.status);
            }
            // With org.json, putting a null value removes the key, so null string fields do not
            // appear in the output.
            jsonObject.put("isPrivilege", app.isPrivilege);
            jsonObject.put("appUrl", app.appUrl);
            jsonObject.put("appName", app.appName);
            jsonObject.put("appIcon", app.appIcon);
            jsonObject.put("appDesc", app.appDesc);
            jsonObject.put("appSlogan", app.appSlogan);
            jsonObject.put("miniAppType", app.miniAppType);
            jsonObject.put("accessTime", app.accessTime);
        }catch (JSONException e){
            e.getMessage();
            return null;
        }
        return jsonObject;
    }

    /**
     * Keeps appUrl in step with appId by inserting the id as the leading host label of a fixed
     * HTTPS address. A null id becomes the literal text null through string concatenation.
     */
    public void setAppId(String appId){
        this.appId = appId;
        appUrl = "https://" + this.appId + ".app.mini.windvane.suite.emas.alibaba.com/index.html";
    }
}
