/*
 * Handles only the "beep" action: reads "count" from a JSON argument string, starts a background
 * beeping thread, and reports success without waiting; malformed JSON is reported as "param
 * error".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class BeepPlugin extends Plugin {

  static final String[] names = {"beep"};

  @Override
  public final boolean execute(String action, String rawArgs, CallbackContext callbackContext) {
    if (!"beep".equals(action)) {
      return false;
    }

    int count;
    try {
      JSONObject args = new JSONObject(rawArgs);
      String arg = args.optString("count");
      count = Integer.parseInt(arg);
      // The thread runs on its own, so success is sent while beeps are still playing.
      new BeepThread(this, count).start();
    } catch (JSONException e) {
      callbackContext.error("param error");
      return true;
    }

    callbackContext.success("{}");
    return true;
  }
}
