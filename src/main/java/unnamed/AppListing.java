/*
 * Mutable record for one listing entry: texts, URL, tags as a JSONArray, free-form extras, and the
 * AppInfo held in caller.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppListing {
    public AppInfo caller;
    public String description;
    public JSONObject extras;
    public String icon;
    public String id;
    public String title;
    public JSONArray tags;
    public String url;
    public boolean enabled;
}
