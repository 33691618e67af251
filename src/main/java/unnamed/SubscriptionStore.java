/*
 * Opens the SubscriptionStorePrefs shared-preferences file once, in private mode (0), and holds it
 * for package use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class SubscriptionStore {
    final SharedPreferences preferences;

    public SubscriptionStore(Context context) {
        preferences = context.getSharedPreferences("SubscriptionStorePrefs", 0);
    }

}
