/*
 * Converts the single config method constant to "fetchAndActivate" and back, and forValue throws
 * IOException for any other input.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPConfigMethod {
  FETCH_AND_ACTIVATE;

  public String toValue() {
    switch (this) {
      case FETCH_AND_ACTIVATE: return "fetchAndActivate";
    }
    return null;
  }

  public static GPConfigMethod forValue(String value) throws IOException {
    if (value.equals("fetchAndActivate")) return FETCH_AND_ACTIVATE;
    throw new IOException("Cannot deserialize GPConfigMethod");
  }
}
