// Stand-in for the IAP Connect SDK's SSL pinner (not served): the pinned certificates are not
// known here, so no HTTPS gateway connection passes.
package com.iap.ac.android.biz.common.rpc.ssl;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

public class IAPSslPinner {
    public static final IAPSslPinner INSTANCE = new IAPSslPinner();

    public void verifyConnection(HttpsURLConnection connection) throws SSLException {
        throw new SSLException("no pinned certificate for " + connection.getURL().getHost());
    }
}
