/*
 * Chooses storage permission names from the device API level and a given target SDK version,
 * returning a new list on each call.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class StoragePermissions {
    /**
     * Devices below 29 get WRITE and READ. On other devices, a target below 29 gets both and a
     * target of 29 to 32 gets READ only. A target of 33 or more gets READ on devices 29 to 32 but
     * an empty list on devices 33 and up; for example, device 34 with target 34 returns [].
     */
    public static List<String> getRequiredPermissions(int targetSdkVersion) {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT < 29) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        } else if (Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 33) {
            if (targetSdkVersion < 29) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            } else if (targetSdkVersion >= 29 && targetSdkVersion < 33) {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            } else {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        } else if (targetSdkVersion < 29) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        } else if (targetSdkVersion >= 29 && targetSdkVersion < 33) {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        return permissions;
    }
}
