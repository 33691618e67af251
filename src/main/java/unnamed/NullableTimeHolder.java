/*
 * Singleton whose timestamp and time zone fields are final and always null.
 */
package unnamed;

import java.util.TimeZone;

final class NullableTimeHolder {
   static final NullableTimeHolder INSTANCE = new NullableTimeHolder();

   final Long timestamp = null;
   final TimeZone zone = null;

   private NullableTimeHolder() {
   }
}
