/*
 * Maps the two viewport modes to "default" and "edge_to_edge" and back, and forValue rejects any
 * other string with IOException.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPBaseViewportMode {
  DEFAULT,
  EDGE_TO_EDGE;

  public String toValue() {
    switch (this) {
      case DEFAULT: return "default";
      case EDGE_TO_EDGE: return "edge_to_edge";
    }
    return null;
  }

  public static GPBaseViewportMode forValue(String value) throws IOException {
    if (value.equals("default")) return DEFAULT;
    if (value.equals("edge_to_edge")) return EDGE_TO_EDGE;
    // The names are lower snake_case, so "EDGE_TO_EDGE" ends up here.
    throw new IOException("Cannot deserialize GPBaseViewportMode");
  }
}
