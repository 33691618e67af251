/*
 * Log-text helpers. The constructor prefixes a tag with this process's UID and PID, and asBinder
 * joins a tag and a US-locale formatted message with " : ".
 */
package unnamed;

import android.text.TextUtils;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class findParentViewForSubmenu {
    public final String values;

    public findParentViewForSubmenu(String str) {
        this.values = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + str;
    }

    public static String asBinder(String str, String str2, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException unused) {
                str2 = str2 + " [" + TextUtils.join(", ", objArr) + "]";
            }
        }
        return str + " : " + str2;
    }
}
