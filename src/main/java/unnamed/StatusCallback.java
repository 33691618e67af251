/*
 * Listener for status updates that carry a boot id, and for plain messages.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StatusCallback {

    void onStatus(@NonNull String status, int bootID);

    void onMessage(@NonNull String message);
}
