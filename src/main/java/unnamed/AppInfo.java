/*
 * Application metadata record that adds display fields to BaseAppInfo and converts itself to a
 * JSON object through toJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfo extends BaseAppInfo {
    public int category;
    public boolean enabled;
    public String icon;
    public String slogan;
    public String tag;
    public String name;
    public String description;

    /**
     * Fills the object key by key in the order shown. framework is added only when set, as its
     * name() string. Because org.json's put with a null value removes the key, null text fields
     * are simply absent. A JSONException stops the filling early, and the keys added so far are
     * returned.
     */
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("appId", this.appId);
            jSONObject.put("name", this.name);
            jSONObject.put("version", this.version);
            jSONObject.put("description", this.description);
            jSONObject.put("icon", this.icon);
            jSONObject.put("slogan", this.slogan);
            if (this.framework != null) {
                jSONObject.put("framework", this.framework.name());
            }
            jSONObject.put("category", this.category);
            jSONObject.put("tag", this.tag);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }
}
