/*
 * Finds connection info for a requested network type and sorts a connection into the short codes
 * listed below. findNetworkInfo scans every network the manager reports and returns the first
 * whose type matches, or null, and networkTypeOf turns such a result into a code.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

public final class NetworkUtil {

    public static NetworkInfo findNetworkInfo(ConnectivityManager connectivityManager, int i) {
        Network[] allNetworks = connectivityManager.getAllNetworks();
        if (!(allNetworks.length == 0)) {
            for (Network network : allNetworks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                // Networks whose info comes back null are skipped instead of ending the search.
                if (networkInfo != null && i == networkInfo.getType()) {
                    return networkInfo;
                }
            }
            return null;
        }
        return null;
    }

    // -1: not connected, 0: unknown, 1: wifi, 2: 2G, 3: 3G, 4: 4G
    public static short networkTypeOf(NetworkInfo networkInfo) {
        short s;
        // A null argument, such as a failed lookup from findNetworkInfo, counts as not connected.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return (short) -1;
        }
        if (networkInfo.getType() == 1) {
            return (short) 1;
        }
        // Non-wifi connections are graded by subtype; for example subtype 13 yields 4 and subtype
        // 7 yields 2, while any subtype not listed gives 0.
        switch (networkInfo.getSubtype()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
                s = 2;
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                s = 3;
                break;
            case 13:
                s = 4;
                break;
            default:
                s = 0;
                break;
        }
        return s;
    }
}
