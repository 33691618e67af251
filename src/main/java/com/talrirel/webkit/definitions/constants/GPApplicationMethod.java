/*
 * Converts the single application method constant to and from "openSettings", and any other input
 * to forValue throws IOException.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPApplicationMethod {
  OPEN_SETTINGS;

  public String toValue() {
    switch (this) {
      case OPEN_SETTINGS: return "openSettings";
    }
    return null;
  }

  public static GPApplicationMethod forValue(String value) throws IOException {
    if (value.equals("openSettings")) return OPEN_SETTINGS;
    throw new IOException("Cannot deserialize GPApplicationMethod");
  }
}
