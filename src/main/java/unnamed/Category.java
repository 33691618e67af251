/*
 * Holds a category's id, name and sort order and turns them into a JSONObject.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class Category {
    public String categoryId;
    public String name;
    public int sort;

    /**
     * 获取类别json数据
     *
     * @return JSONObject
     */
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is swallowed, so the returned object may be partly filled; org.json also
        // drops any key whose value is null.
        try {
            jsonObject.put("name", this.name);
            jsonObject.put("categoryId", this.categoryId);
            jsonObject.put("sort", this.sort);
        } catch (JSONException unused) {
        }
        return jsonObject;
    }
}
