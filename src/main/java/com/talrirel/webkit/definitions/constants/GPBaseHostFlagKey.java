/*
 * Maps the single host flag key to the snake_case string "viewport_mode" and back, and forValue
 * throws IOException for anything else.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPBaseHostFlagKey {
  VIEWPORT_MODE;

  public String toValue() {
    switch (this) {
      case VIEWPORT_MODE: return "viewport_mode";
    }
    return null;
  }

  public static GPBaseHostFlagKey forValue(String value) throws IOException {
    if (value.equals("viewport_mode")) return VIEWPORT_MODE;
    throw new IOException("Cannot deserialize GPBaseHostFlagKey");
  }
}
