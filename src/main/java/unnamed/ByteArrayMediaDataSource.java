/*
 * Serves an in-memory byte array to Android's media framework as a MediaDataSource, with getSize
 * and readAt each holding the instance lock while they read the array. close does nothing, so the
 * array stays readable after it.
 */
package unnamed;

import android.media.MediaDataSource;

public final class ByteArrayMediaDataSource extends MediaDataSource {
    private final byte[] data;

    public ByteArrayMediaDataSource(byte[] data) {
        this.data = data;
    }

    @Override
    public final long getSize() {
        long length;
        synchronized (this) {
            length = (long) this.data.length;
        }
        return length;
    }

    @Override
    public final void close() {
        synchronized (this) {
        }
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        synchronized (this) {
            if (position < ((long) this.data.length)) {
                long end = ((long) size) + position;
                // Clamp the read so it stops at the end of the data.
                if (end > ((long) this.data.length)) {
                    // E.g. with 10 bytes, position 8 and size 5, end is 13, so size shrinks by 3
                    // to 2.
                    size = (int) (((long) size) - (end - ((long) this.data.length)));
                }
                System.arraycopy(this.data, (int) position, buffer, offset, size);
                return size;
            }
            // A position at or past the end returns -1 to signal the end of the data.
            return -1;
        }
    }
}
