/*
 * Closeable and Flushable type holding an OutputWriter; flush and close both throw
 * NullPointerException, since throw null raises one.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public class EdgeToEdgeApi21 implements Closeable, Flushable {

    private OutputWriter writer;

    @Override
    public void flush() throws IOException {
        throw null;
    }

    @Override
    public void close() throws IOException {
        throw null;
    }

}
