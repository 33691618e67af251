/*
 * Holds a public static instance and two public string-keyed maps, one of compiled pattern lists
 * and one of JSON arrays.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class PatternConfig {
    public static PatternConfig instance;
    public Map<String, List<Pattern>> patternsByKey;
    public Map<String, JSONArray> jsonByKey;
}
