/*
 * Reports whether a string, lowercased with the root locale so the device language does not
 * matter, contains either of two fixed brand substrings.
 */
package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class DeviceBrandUtil {
    public static final boolean isHuaweiOrHonor(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        return StringsKt.contains(lowerCase, "huawei", false) || StringsKt.contains(lowerCase, "honor", false);
    }
}
