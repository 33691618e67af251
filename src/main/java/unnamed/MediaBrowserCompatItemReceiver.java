/*
 * Fills targetList with regular expressions compiled from a JSONArray of pattern strings stored
 * under key. The array comes from patternCache when that map has entries. Otherwise it comes from
 * toCameraCharacteristicsCompat.ICustomTabsCallbackStub(context).values(key) and is then stored in
 * the cache, if a cache map was given.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;

public final class MediaBrowserCompatItemReceiver {
    public static void valueOf(Map<String, JSONArray> patternCache,
                                     String key, List<Pattern> targetList, Context context) {

        // A non-null empty cache is filled here on first use; with a null cache, every call
        // fetches the array again.
        if (patternCache == null || patternCache.size() == 0) {
            JSONArray arr = toCameraCharacteristicsCompat.ICustomTabsCallbackStub(context).values(key);

            if (arr == null) return;

            compilePatterns(arr, targetList);
            if (patternCache != null) {
                patternCache.put(key, arr);
            }
        } else {
            JSONArray arr = patternCache.get(key);
            compilePatterns(arr, targetList);
        }
    }

    private static void compilePatterns(JSONArray arr, List<Pattern> targetList) {
        // Entries that are not strings or fail to compile are skipped, so targetList may gain
        // fewer patterns than the array holds.
        for (int i = 0; i < arr.length(); i++) {
            try {
                String regexStr = arr.getString(i);
                targetList.add(Pattern.compile(regexStr));
            } catch (JSONException e) {
                if (onMenuItemSelected.asBinder != null && onMenuItemSelected.asInterface) {
                    e.getMessage();
                }
            } catch (PatternSyntaxException e) {
                if (onMenuItemSelected.asBinder != null && onMenuItemSelected.asInterface) {
                    e.getMessage();
                }
            }
        }
    }
}
