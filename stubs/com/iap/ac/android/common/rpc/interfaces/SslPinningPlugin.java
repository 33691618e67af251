// Stand-in for the IAP RPC SSL pinning hook (not served): checks each HTTPS gateway connection.
package com.iap.ac.android.common.rpc.interfaces;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

public interface SslPinningPlugin {
    void verifyConnection(HttpsURLConnection urlConnection) throws SSLException;
}
