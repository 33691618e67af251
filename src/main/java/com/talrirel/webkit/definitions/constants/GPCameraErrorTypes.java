/*
 * Maps the two camera error types to strings equal to their constant names and back, and any other
 * string, including a differently cased one, makes forValue throw IOException.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPCameraErrorTypes {
  CAMERA_ALREADY_ACTIVE,
  TAKE_PHOTO_ERROR;

  public String toValue() {
    switch (this) {
      case CAMERA_ALREADY_ACTIVE: return "CAMERA_ALREADY_ACTIVE";
      case TAKE_PHOTO_ERROR: return "TAKE_PHOTO_ERROR";
    }
    return null;
  }

  public static GPCameraErrorTypes forValue(String value) throws IOException {
    if (value.equals("CAMERA_ALREADY_ACTIVE")) return CAMERA_ALREADY_ACTIVE;
    if (value.equals("TAKE_PHOTO_ERROR")) return TAKE_PHOTO_ERROR;
    throw new IOException("Cannot deserialize GPCameraErrorTypes");
  }
}
