/*
 * Pairs one photo event constant with the dotted name "GPPhoto.Event.takePhotoSuccess" in both
 * directions.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPPhotoEvent {
    GP_PHOTO_EVENT_TAKE_PHOTO_SUCCESS;

    public String toValue() {
        switch (this) {
        case GP_PHOTO_EVENT_TAKE_PHOTO_SUCCESS: return "GPPhoto.Event.takePhotoSuccess";
        }
        return null;
    }

    /**
     * The full name must match, including its "GPPhoto.Event." prefix, or IOException is thrown.
     */
    public static GPPhotoEvent forValue(String value) throws IOException {
        if (value.equals("GPPhoto.Event.takePhotoSuccess")) return GP_PHOTO_EVENT_TAKE_PHOTO_SUCCESS;
        throw new IOException("Cannot deserialize GPPhotoEvent");
    }
}
