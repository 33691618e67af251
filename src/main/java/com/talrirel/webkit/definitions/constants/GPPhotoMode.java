/*
 * Converts three photo modes to and from the lowercase strings "both", "camera" and "photo".
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPPhotoMode {
    BOTH, CAMERA, PHOTO;

    public String toValue() {
        switch (this) {
        case BOTH: return "both";
        case CAMERA: return "camera";
        case PHOTO: return "photo";
        }
        return null;
    }

    /**
     * Uppercase input such as "CAMERA" matches nothing and throws IOException.
     */
    public static GPPhotoMode forValue(String value) throws IOException {
        if (value.equals("both")) return BOTH;
        if (value.equals("camera")) return CAMERA;
        if (value.equals("photo")) return PHOTO;
        throw new IOException("Cannot deserialize GPPhotoMode");
    }
}
