/*
 * Converts the single camera method constant to "takePhoto" and back, and forValue throws
 * IOException for any other string.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPCameraMethod {
  TAKE_PHOTO;

  public String toValue() {
    switch (this) {
      case TAKE_PHOTO: return "takePhoto";
    }
    return null;
  }

  public static GPCameraMethod forValue(String value) throws IOException {
    if (value.equals("takePhoto")) return TAKE_PHOTO;
    throw new IOException("Cannot deserialize GPCameraMethod");
  }
}
