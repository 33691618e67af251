/*
 * Keeps a key and id and receives a WebView callback value, casting it to String, so a non-string
 * value would throw.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class ResultSink implements ValueCallback {
    private long id;
    private String key;

    public ResultSink(String key, long id) {
        this.key = key;
        this.id = id;
    }

    @Override
    public final void onReceiveValue(Object result) {
        String value = (String)result;
    }
}
