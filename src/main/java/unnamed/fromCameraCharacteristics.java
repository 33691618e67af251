/*
 * HTTP transport over HttpURLConnection, with each connection instrumented by Firebase
 * Performance. values(url, zoom) must run first, because it opens and configures the connection
 * that every other method reads. After that, asInterface connects, onTransact returns the status,
 * valueOf returns the declared length, and asBinder wraps the response stream. values()
 * disconnects.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class fromCameraCharacteristics implements DynamicRangeConversions {
    private HttpURLConnection connection;

    @Override
    public final void values(URL url, setSettingsOverrideZoom zoom) throws IOException {
        URL target = url;
        // For http URLs, a new URL is built from the same string unless the zoom mode is 1.
        if (url.getProtocol().equals("http")) {
            int mode = zoom.ICustomTabsCallbackStub;
            if (mode != 1) {
                target = new URL(url.toString());
            }
        }

        URLConnection conn = target.openConnection();
        this.connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(conn);
        // The connect timeout is fixed at 10 s.
        this.connection.setConnectTimeout(10000);
        HttpURLConnection current = this.connection;
        // read timeout: 150 s when unset, otherwise a tenth of the value, at least 15 s
        long timeoutBase = zoom.asInterface.asInterface;
        boolean useDefault = 0L == timeoutBase;
        int readTimeout = (int) (timeoutBase / 10L);
        if (useDefault) {
            readTimeout = 150000;
        } else if (readTimeout <= 15000) {
            readTimeout = 15000;
        }

        current.setReadTimeout(readTimeout);
        this.connection.setInstanceFollowRedirects(true);
    }

    @Override
    public final void asInterface() throws IOException {
        this.connection.connect();
    }

    @Override
    public final int onTransact() throws Exception {
        return this.connection.getResponseCode();
    }

    @Override
    public final long valueOf() {
        HttpURLConnection conn = this.connection;
        long length = 0L;
        String header = conn.getHeaderField("Content-Length");
        // A missing, empty or non-numeric Content-Length returns 0.
        if (TextUtils.isEmpty(header) || !TextUtils.isDigitsOnly(header)) {
            return length;
        } else {
            length = Long.valueOf(header).longValue();
            return length;
        }
    }

    @Override
    public final dynamicRangeToFirstSupportedProfile asBinder() throws IOException {
        InputStream is = this.connection.getInputStream();
        return new DynamicRangesCompat(is);
    }

    @Override
    public final void asBinder(String name, String value) {
        this.connection.addRequestProperty(name, value);
    }

    @Override
    public final void values() {
        this.connection.disconnect();
    }

    @Override
    public final String ICustomTabsCallbackStub() {
        String result;
        // The connection is null until values(url, zoom) has run.
        if (this.connection == null) {
            result = "HttpResponse is empty!";
        } else {
            try {
                StringBuilder sbuilder = new StringBuilder();
                sbuilder.append(this.connection.getResponseCode());
                sbuilder.append("\n");
                String message = this.connection.getResponseMessage();
                sbuilder.append(message);
                sbuilder.append("\n");
                Map<String, List<String>> headers = this.connection.getHeaderFields();
                // HttpURLConnection lists the status line under a null key, which is appended as
                // "null".
                for (Object key : headers.keySet()) {
                    sbuilder.append(key);
                    sbuilder.append(":");
                    sbuilder.append(headers.get(key));
                    sbuilder.append("\n");
                }
                result = sbuilder.toString();
            } catch (Throwable e) {
                result = "";
            }
        }

        return result;
    }
}
