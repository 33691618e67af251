/*
 * Turns network capabilities into a list of transport labels. Labels are added in a fixed order:
 * wifi, ethernet, vpn, mobile, bluetooth, satellite. A network with two transports yields two
 * labels. The list is never empty.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class NetworkTypeDetector {
    final ConnectivityManager connectivityManager;

    public NetworkTypeDetector(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    static List<String> transportTypes(NetworkCapabilities networkCapabilities) {
        ArrayList types = new ArrayList();
        // With null capabilities, or without capability 12, the result is only "none".
        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
            // Transports 1 and 5 both produce a single "wifi" label.
            if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(5)) {
                types.add("wifi");
            }
            if (networkCapabilities.hasTransport(3)) {
                types.add("ethernet");
            }
            if (networkCapabilities.hasTransport(4)) {
                types.add("vpn");
            }
            if (networkCapabilities.hasTransport(0)) {
                types.add("mobile");
            }
            if (networkCapabilities.hasTransport(2)) {
                types.add("bluetooth");
            }
            // The satellite transport is checked only on SDK level 35 and above.
            if (Build.VERSION.SDK_INT >= 35 && networkCapabilities.hasTransport(10)) {
                types.add("satellite");
            }
            // Capability 12 already holds here, so a network with no listed transport is labelled
            // "other".
            if (types.isEmpty() && networkCapabilities.hasCapability(12)) {
                types.add("other");
            }
            if (types.isEmpty()) {
                types.add("none");
            }
        } else {
            types.add("none");
        }
        return types;
    }
}
