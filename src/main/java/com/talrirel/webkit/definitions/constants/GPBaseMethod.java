/*
 * Converts each of the five base method constants to its camelCase name and back, so
 * forValue(m.toValue()) returns m for every constant.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPBaseMethod {
  CLOSE,
  COPY_TO_CLIPBOARD,
  GET_APP_INFO,
  GET_LOCALE,
  SHARE_LINK;

  public String toValue() {
    switch (this) {
      case CLOSE: return "close";
      case COPY_TO_CLIPBOARD: return "copyToClipboard";
      case GET_APP_INFO: return "getAppInfo";
      case GET_LOCALE: return "getLocale";
      case SHARE_LINK: return "shareLink";
    }
    return null;
  }

  public static GPBaseMethod forValue(String value) throws IOException {
    if (value.equals("close")) return CLOSE;
    if (value.equals("copyToClipboard")) return COPY_TO_CLIPBOARD;
    if (value.equals("getAppInfo")) return GET_APP_INFO;
    if (value.equals("getLocale")) return GET_LOCALE;
    if (value.equals("shareLink")) return SHARE_LINK;
    // Only exact, case-sensitive matches succeed, so "Close" throws here, and null input fails
    // earlier with NullPointerException.
    throw new IOException("Cannot deserialize GPBaseMethod");
  }
}
