/*
 * Keeps one SharedPreferences file per module, holding positions stored as fastjson JSON strings
 * keyed by position id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

/** Positions of a module kept across starts, as JSON by position id. */
public class BlockStorage {
    private final SharedPreferences prefs;

    public BlockStorage(Context context, String moduleName) {
        // The module name picks the file, so "home" gives "promo_blocks_home".
        prefs = context.getSharedPreferences("promo_blocks_" + moduleName, Context.MODE_PRIVATE);
    }

    public PositionData get(String positionId) {
        String json = prefs.getString(positionId, null);
        // Answers null when nothing is stored under the id.
        return json == null ? null : JSON.parseObject(json, PositionData.class);
    }

    public void put(String positionId, PositionData data) {
        // apply writes in the background.
        prefs.edit().putString(positionId, JSON.toJSONString(data)).apply();
    }

    public void remove(String positionId) {
        prefs.edit().remove(positionId).apply();
    }

    public boolean clear() {
        // commit writes synchronously and reports whether the write succeeded.
        return prefs.edit().clear().commit();
    }
}
