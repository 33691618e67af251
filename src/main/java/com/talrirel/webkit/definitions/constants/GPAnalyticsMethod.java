/*
 * Maps each analytics method constant to its camelCase string and back, so forValue(m.toValue())
 * returns m for every constant.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPAnalyticsMethod {
  GET_HOST_METADATA,
  TRACK_BINARY_EVENT,
  TRACK_EVENT,
  TRACK_LOG;

  public String toValue() {
    switch (this) {
      case GET_HOST_METADATA: return "getHostMetadata";
      case TRACK_BINARY_EVENT: return "trackBinaryEvent";
      case TRACK_EVENT: return "trackEvent";
      case TRACK_LOG: return "trackLog";
    }
    // Reached by none of the four declared constants, since each has a case above.
    return null;
  }

  public static GPAnalyticsMethod forValue(String value) throws IOException {
    if (value.equals("getHostMetadata")) return GET_HOST_METADATA;
    if (value.equals("trackBinaryEvent")) return TRACK_BINARY_EVENT;
    if (value.equals("trackEvent")) return TRACK_EVENT;
    if (value.equals("trackLog")) return TRACK_LOG;
    // Matching is exact and case-sensitive, so "TrackEvent" or an unknown name throws here, and
    // null fails at the first equals.
    throw new IOException("Cannot deserialize GPAnalyticsMethod");
  }
}
