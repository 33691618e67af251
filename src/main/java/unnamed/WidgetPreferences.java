/*
 * Wraps the private widget_prefs SharedPreferences. It reads stored widget data as a string and
 * keeps one boolean censored flag per key, stored under a fixed prefix plus the key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class WidgetPreferences {
   final SharedPreferences prefs;
   private final Context context;

   public WidgetPreferences(Context context) {
      this.context = context;
      this.prefs = context.getSharedPreferences("widget_prefs", 0);
   }

   public final String getWidgetData() {
      String data = null;

      try {
         // Returns null when the entry is absent or reading it throws, for example when a
         // non-string value is stored there.
         data = this.prefs.getString("gopay_widget_data", (String)null);
      } catch (Exception e) {
         e.getMessage();
      }

      return data;
   }

   // Flips the stored censored flag for the given key.
   public final void setCensored(String key) {
      // Reads the flag and writes its inverse, so the first call on a new key stores true and the
      // next stores false.
      boolean censored = this.isCensored(key);
      SharedPreferences.Editor editor = this.prefs.edit();
      StringBuilder name = (new StringBuilder("gopay_widget_censored_")).append(key);
      editor.putBoolean(name.toString(), !censored);
      editor.apply();
   }

   public final boolean isCensored(String key) {
      SharedPreferences prefs = this.prefs;
      StringBuilder name = (new StringBuilder("gopay_widget_censored_")).append(key);
      // Keys never written read as false.
      return prefs.getBoolean(name.toString(), false);
   }
}
