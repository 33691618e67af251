/*
 * Starts a scan from a context and a parameter map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public interface ScanStarter {
    void startScan(Context context, HashMap<String, Object> scanParams);
}
