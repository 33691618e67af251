/*
 * Static helpers for a monotonic clock, four-significant-digit formatting and null-to-empty string
 * conversion.
 */
package unnamed;

import java.util.Locale;
import java.util.logging.Logger;

final class Util {

  static {
    Logger.getLogger(Util.class.getName());
    new NoInstances();
  }

  private Util() {}

  static long nanoTime() {
    return System.nanoTime();
  }

  static String format(double value) {
    // Locale.ROOT keeps the decimal point fixed whatever the default locale, so 0.5 becomes
    // "0.5000".
    return String.format(Locale.ROOT, "%.4g", value);
  }

  private static final class NoInstances {}

  static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }

  static String emptyToNull(String value) {
    // The empty string "" becomes null, while any other string is returned unchanged.
    return isNullOrEmpty(value) ? null : value;
  }

  static String nullToEmpty(String value) {
    return value == null ? "" : value;
  }
}
