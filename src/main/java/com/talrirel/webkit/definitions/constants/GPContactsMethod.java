/*
 * Converts the single contacts method constant to "syncContacts" and back, and forValue throws
 * IOException for any other string.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPContactsMethod {
  SYNC_CONTACTS;

  public String toValue() {
    switch (this) {
      case SYNC_CONTACTS: return "syncContacts";
    }
    return null;
  }

  public static GPContactsMethod forValue(String value) throws IOException {
    if (value.equals("syncContacts")) return SYNC_CONTACTS;
    throw new IOException("Cannot deserialize GPContactsMethod");
  }
}
