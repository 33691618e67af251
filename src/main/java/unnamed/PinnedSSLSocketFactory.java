/*
 * Layers TLS over an already connected socket for one fixed hostname. The layering createSocket
 * picks trust managers by Android API level, enables every supported protocol, sets that hostname
 * for SNI, and checks the session against it before returning. The other createSocket overloads
 * return null and both cipher-suite queries return empty arrays, so only the layering overload
 * yields a usable socket. Equality uses the same non-empty hostname rule as
 * PinnedHostnameVerifier.
 */
package unnamed;

import android.net.SSLCertificateSocketFactory;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class PinnedSSLSocketFactory extends SSLSocketFactory {
    private Method method = null;
    private HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    private String hostname;
    public PinnedSSLSocketFactory(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public final Socket createSocket(Socket socket, String urlHost, int port, boolean b) throws IOException {
        Integer.valueOf(port);
        Boolean.valueOf(b);
        // A handshake timeout of 0 means no timeout.
        SSLCertificateSocketFactory sslSf = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(0);
        // Below API 24 LegacyTrustManagerProvider supplies the trust managers; from API 24 on,
        // TrustManagerProvider does.
        if (Build.VERSION.SDK_INT < 24) {
            sslSf.setTrustManagers(LegacyTrustManagerProvider.getTrustManagers());
        } else {
            sslSf.setTrustManagers(TrustManagerProvider.getTrustManagers());
        }
        // Uses the fixed hostname field instead of urlHost. autoClose is true, so closing the SSL
        // socket also closes the underlying one.
        SSLSocket ssl = (SSLSocket) sslSf.createSocket(socket, hostname, port, true);
        ssl.setEnabledProtocols(ssl.getSupportedProtocols());
        // Sets the fixed hostname for SNI on this socket.
        sslSf.setHostname(ssl, hostname);

        // getSession runs the handshake if it has not happened yet, so the check below sees the
        // negotiated peer certificate.
        SSLSession session = ssl.getSession();
        // Verify that the certificate matches the pinned hostname.
        if (!hostnameVerifier.verify(hostname, session)) {
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + hostname);
        }
        session.getPeerHost();
        return ssl;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return null;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localhost, int localPort) throws IOException {
        return null;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return null;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return null;
    }

    @Override
    public final Socket createSocket() throws IOException {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (TextUtils.isEmpty(hostname) || !(o instanceof PinnedSSLSocketFactory)) {
            return false;
        }
        String anotherHost = ((PinnedSSLSocketFactory) o).hostname;
        if (TextUtils.isEmpty(anotherHost)) {
            return false;
        }
        return hostname.equals(anotherHost);
    }
}
