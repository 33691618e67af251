/*
 * Small string helpers: an empty test, a polynomial hash, removal of pattern matches, and a sorted
 * copy of a map.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    /**
     * Uses the same recurrence as String.hashCode, h = 31*h + ch, with int overflow. For example,
     * "ab" gives 31*97 + 98 = 3105. A null s throws.
     */
    public static int hash(String s) {
        int h = 0;
        if (s.length() > 0) {
            for (char ch : s.toCharArray()) {
                h = 31 * h + ch;
            }
        }
        return h;
    }

    private static final Pattern pattern = Pattern.compile("");

    /**
     * Null and empty input are returned unchanged.
     */
    public static String removeMatches(String source) {
        if (source == null || "".equals(source)) {
            return source;
        }
        Matcher m = pattern.matcher(source);
        return m.replaceAll("");
    }

    /**
     * Returns a TreeMap in natural String order, or null for an empty map. A null map, or a null
     * key when sorting, throws.
     */
    public static Map<String, String> sortedCopy(Map<String, String> map) {
        if (!map.isEmpty()) {
            Map<String, String> tmpMap = new TreeMap<>(new Comparator<String>() {
                public int compare(String obj1, String obj2) {
                    return obj1.compareTo(obj2);
                }
            });
            tmpMap.putAll(map);
            return tmpMap;
        }
        return null;
    }
}
