/*
 * A mutable holder for a named input stream with its content type. headers stays null until
 * something assigns it.
 */
package unnamed;

import java.io.InputStream;
import java.util.Map;

public final class peekAvailableContext {
    public String name;
    public String contentType;
    public InputStream stream;
    public Map<String, String> headers;

    public peekAvailableContext(String name, String contentType, InputStream stream) {
        this.name = name;
        this.contentType = contentType;
        this.stream = stream;
        this.headers = null;
    }
}
