/*
 * Plain holder of a file's path, name, size, raw bytes and Uri. toMap turns it into a string-keyed
 * map.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;

public final class FileDetails {
    private String path;
    private String name;
    private byte[] bytes;
    private long size;
    private Uri identifier;

    public FileDetails(String path, String name, Uri identifier, long size, byte[] bytes) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.bytes = bytes;
        this.identifier = identifier;
    }

    /**
     * The size is boxed as a Long, and the byte array is stored as the same array reference.
     */
    public final HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("path", path);
        map.put("name", name);
        map.put("size", size);
        map.put("bytes", bytes);
        // identifier must be non-null, or toString throws a NullPointerException.
        map.put("identifier", identifier.toString());
        return map;
    }

    public static final class Draft {
        String path;
        String name;
        long size;
        byte[] bytes;
        Uri identifier;
    }
}
