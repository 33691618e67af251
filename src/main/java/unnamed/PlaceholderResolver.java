/*
 * Replaces ${name} and ${a.b.c} placeholders in a string with values from a ValueSource. Dotted
 * names walk child sources, one segment per dot, before reading the last segment. Any value that
 * cannot be found becomes an empty string. hasPlaceholders only tests whether at least one
 * placeholder occurs.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final public class PlaceholderResolver {

    /**
     * Inside the braces it accepts letters, digits, underscores, dots and pipe characters;
     * ${user.name} captures user.name.
     */
    private static Pattern placeholderPattern = Pattern.compile("\\$\\{([\\w|\\d|_|\\.]+)\\}");

    public static boolean hasPlaceholders(final String stringWithPlaceholders) {
        if (TextUtils.isEmpty(stringWithPlaceholders)) return false;

        return placeholderPattern.matcher(stringWithPlaceholders).find();
    }


    public static String resolve(final String stringWithPlaceHolders, final ValueSource context) {
        // Null or empty input, or a null or empty source, returns the input unchanged with its
        // placeholders still in it.
        if (TextUtils.isEmpty(stringWithPlaceHolders) || (context == null) || context.isEmpty()) {
            return stringWithPlaceHolders;
        }

        String resolvedString = stringWithPlaceHolders;

        Matcher matcher = placeholderPattern.matcher(resolvedString);

        // The matcher scans the original string, so text that has already been substituted is not
        // matched again.
        while (matcher.find()) {
            String target = matcher.group(1);
            String replacement = "";

            if (target.contains(".")) {
                if (!TextUtils.isEmpty(target)) {
                    String[] results = target.split("\\.");

                    ValueSource nestedContext = context;
                    for (int i = 0; i < results.length; i++) {
                        // A missing intermediate child leaves nestedContext null, so the remaining
                        // segments are skipped and the replacement stays ""; ${a.b.c} with no
                        // child a becomes "".
                        if (nestedContext != null) {
                            if (i == results.length - 1) {
                                Object obj = nestedContext.get(results[i]);
                                if (obj == null) {
                                    // A null final value stops the walk, and it is turned into ""
                                    // below.
                                    replacement = null;
                                    break;
                                } else {
                                    replacement = obj.toString();
                                }
                            } else {
                                nestedContext = nestedContext.getChild(results[i]);
                            }

                        }
                    }
                }
            } else {
                Object obj = context.get(target);

                if (obj != null) {
                    replacement = obj.toString();
                }
            }

            if (replacement == null) {
                replacement = "";
            }

            // String.replace fills every literal occurrence of this token at once, so repeats of
            // the same placeholder are all replaced on its first match.
            resolvedString = resolvedString.replace(matcher.group(), replacement);
        }

        return resolvedString;
    }
}
