/*
 * Implements ScanStarter with an empty startScan, so calling it does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class DefaultScanStarter implements ScanStarter {

    @Override
    public void startScan(Context context, HashMap<String, Object> scanParams) {
    }
}
