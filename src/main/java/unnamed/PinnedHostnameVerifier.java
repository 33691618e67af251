/*
 * Verifies each TLS session against the host given at construction, using the platform default
 * verifier, and ignores the hostname the connection passes in. Two instances are equal only when
 * both hosts are non-empty and equal.
 */
package unnamed;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class PinnedHostnameVerifier implements HostnameVerifier {
    private String host;
    public PinnedHostnameVerifier(String host) {
        this.host = host;
    }

    @Override
    public final boolean verify(String s, SSLSession sslSession) {
        HostnameVerifier default_verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return default_verifier.verify(host, sslSession);
    }

    @Override
    public final boolean equals(Object o) {
        if (TextUtils.isEmpty(host) || !(o instanceof PinnedHostnameVerifier)) {
            return false;
        }
        String anotherHost = ((PinnedHostnameVerifier) o).host;
        if (TextUtils.isEmpty(anotherHost)) {
            return false;
        }
        return host.equals(anotherHost);
    }

}
