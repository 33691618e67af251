package unnamed;

import java.io.Reader;
import java.io.Writer;

/**
 * Reads characters from an input {@link Reader} and writes them to an output {@link Writer}.
 */
public final class StreamCopier {

    /**
     * Returns the number of characters copied; neither stream is closed. Any exception, checked or
     * not, is rethrown as is.
     */
    public static long copy(final Reader from, final Writer to) {
        try {
            long total = 0;
            final char[] buffer = new char[8192];
            int count;
            // read returns -1 at end of stream, and a read of 0 characters continues the loop.
            while ((count = from.read(buffer)) >= 0) {
                to.write(buffer, 0, count);
                total += count;
            }
            return total;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
