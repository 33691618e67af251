/*
 * Maps the four camera error codes to strings identical to their constant names and back, so
 * forValue(c.toValue()) returns c for each.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPCameraErrorCodes {
  CANCELLED_BY_USER,
  IMAGE_NOT_FOUND,
  NO_PERMISSION,
  SAVE_FAILED;

  public String toValue() {
    switch (this) {
      case CANCELLED_BY_USER: return "CANCELLED_BY_USER";
      case IMAGE_NOT_FOUND: return "IMAGE_NOT_FOUND";
      case NO_PERMISSION: return "NO_PERMISSION";
      case SAVE_FAILED: return "SAVE_FAILED";
    }
    return null;
  }

  public static GPCameraErrorCodes forValue(String value) throws IOException {
    if (value.equals("CANCELLED_BY_USER")) return CANCELLED_BY_USER;
    if (value.equals("IMAGE_NOT_FOUND")) return IMAGE_NOT_FOUND;
    if (value.equals("NO_PERMISSION")) return NO_PERMISSION;
    if (value.equals("SAVE_FAILED")) return SAVE_FAILED;
    // Because the strings equal the constant names, lower-case input such as "save_failed" does
    // not match and throws.
    throw new IOException("Cannot deserialize GPCameraErrorCodes");
  }
}
