/*
 * Converts the single dialog event constant to the dotted name "gp.dialog" and back, and other
 * strings make forValue throw IOException.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPDialogEvent {
  GP_DIALOG;

  public String toValue() {
    switch (this) {
      case GP_DIALOG: return "gp.dialog";
    }
    return null;
  }

  public static GPDialogEvent forValue(String value) throws IOException {
    if (value.equals("gp.dialog")) return GP_DIALOG;
    throw new IOException("Cannot deserialize GPDialogEvent");
  }
}
