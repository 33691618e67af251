/*
 * Adapts an InputStream to ByteInput through a 32 KiB BufferedInputStream. read returns the
 * stream's count, which may be below b.length, or -1 at end of stream.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class DynamicRangesCompat implements ByteInput {

    private InputStream input;

    public DynamicRangesCompat(InputStream in) {
        this.input = new BufferedInputStream(in, 1024 * 32);
    }

    @Override
    public final int read(byte[] b) throws Exception {
        return this.input.read(b, 0, b.length);
    }

    @Override
    public final void close() throws Exception {
        this.input.close();
    }

}
