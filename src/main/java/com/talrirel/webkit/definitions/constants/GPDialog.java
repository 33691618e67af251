/*
 * Maps the five dialog constants to strings equal to their names and back, so
 * forValue(d.toValue()) returns d for each.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPDialog {
  CANCEL,
  DIALOG_ALREADY_ACTIVE,
  DIALOG_ERROR,
  DIALOG_REJECTED,
  OK;

  public String toValue() {
    switch (this) {
      case CANCEL: return "CANCEL";
      case DIALOG_ALREADY_ACTIVE: return "DIALOG_ALREADY_ACTIVE";
      case DIALOG_ERROR: return "DIALOG_ERROR";
      case DIALOG_REJECTED: return "DIALOG_REJECTED";
      case OK: return "OK";
    }
    return null;
  }

  public static GPDialog forValue(String value) throws IOException {
    if (value.equals("CANCEL")) return CANCEL;
    if (value.equals("DIALOG_ALREADY_ACTIVE")) return DIALOG_ALREADY_ACTIVE;
    if (value.equals("DIALOG_ERROR")) return DIALOG_ERROR;
    if (value.equals("DIALOG_REJECTED")) return DIALOG_REJECTED;
    if (value.equals("OK")) return OK;
    // Matching is exact and case-sensitive, so "ok" or "Cancel" throws here, and null input throws
    // NullPointerException at the first comparison.
    throw new IOException("Cannot deserialize GPDialog");
  }
}
