/*
 * Maps a name (str3, compared as str followed by a suffix) and an action in str2 to a permission
 * type string. Returns null when nothing matches.
 */
package unnamed;

public final class PermissionMapper {
    /**
     * Checks run in order and the first match wins. The suffix is not the result: "Camera" maps to
     * "album" and "Scan" maps to "camera". If no earlier check matches, str2 must be non-null.
     */
    public static String getPermissionType(String str, String str2, String str3) {
        if ((str + "Bluetooth").equals(str3)) {
            return "bluetooth";
        }
        if ((str + "Camera").equals(str3)) {
            return "album";
        }
        if ((str + "Contacts").equals(str3)) {
            return "contacts";
        }
        if ((str + "File").equals(str3)) {
            return "file";
        }
        if ((str + "Image").equals(str3) && str2.equals("saveImage")) {
            return "file";
        }
        if ((str + "Location").equals(str3)) {
            return "location";
        }
        if ((str + "Motion").equals(str3) && str2.equals("vibrate")) {
            return "vibrate";
        }
        if ((str + "ScreenCapture").equals(str3)) {
            return "screen";
        }
        if ((str + "Video").equals(str3) && str2.equals("chooseVideo")) {
            return "album";
        }
        if ((str + "Video").equals(str3) && str2.equals("saveVideoToPhotosAlbum")) {
            return "file";
        }
        if ((str + "Scan").equals(str3)) {
            return "camera";
        }
        if ((str + "Call").equals(str3)) {
            return "call";
        }
        // Any str3 with action "stopListenBlow" gives "microphone", while "listenBlow" also needs
        // the Motion suffix.
        if (!(str + "Motion").equals(str3) || !str2.equals("listenBlow")) {
            if (!str2.equals("stopListenBlow")) {
                return null;
            }
        }
        return "microphone";
    }
}
