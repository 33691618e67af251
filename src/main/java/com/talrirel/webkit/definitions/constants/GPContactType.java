/*
 * Maps the three contact types to strings equal to their constant names and back, so
 * forValue(t.toValue()) returns t for each.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPContactType {
  LOCAL_ONLY,
  ON_GOPAY_ONLY,
  ON_MINI_APP;

  public String toValue() {
    switch (this) {
      case LOCAL_ONLY: return "LOCAL_ONLY";
      case ON_GOPAY_ONLY: return "ON_GOPAY_ONLY";
      case ON_MINI_APP: return "ON_MINI_APP";
    }
    return null;
  }

  public static GPContactType forValue(String value) throws IOException {
    if (value.equals("LOCAL_ONLY")) return LOCAL_ONLY;
    if (value.equals("ON_GOPAY_ONLY")) return ON_GOPAY_ONLY;
    if (value.equals("ON_MINI_APP")) return ON_MINI_APP;
    // Unrecognized or differently cased input, such as "local_only", throws here.
    throw new IOException("Cannot deserialize GPContactType");
  }
}
