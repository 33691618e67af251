/*
 * Input stream that decodes its source in fixed-size blocks by XOR with a keystream derived from
 * seeds. Each block is read whole, XORed by mixState using bytes of a rolling state, then served
 * one byte at a time. After each block, one byte of lookahead is read to detect the last block.
 * That block's final byte gives the count of trailing bytes to drop. All read methods pull data
 * through fillBuffer, and mark is not supported.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class XorBlockInputStream extends FilterInputStream {
    /**
     * Clamped to between 4 and 8 bytes in the constructor. For example, a requested 16 becomes 8
     * and a requested 2 becomes 4.
     */
    private final int blockLength;
    private final int rekeyPeriod;
    private final int rekeyLimit;
    /**
     * Selects which of the four state slots mixState uses, cycling from 0 to 3.
     */
    private short step;
    private int cycle = 1;
    /**
     * Integer.MAX_VALUE marks that the first header byte has not been read yet. After that it
     * holds the lookahead byte, or -1 at end of stream.
     */
    private int blockHeader = Integer.MAX_VALUE;
    private byte[] buffer;
    private long[] stateA;
    private long[] stateB;
    /**
     * When pos equals blockLength, the buffer is used up and the next fillBuffer loads a block.
     * limit is the number of valid decoded bytes.
     */
    private int pos;
    private int limit;

    public XorBlockInputStream(
        InputStream in,
        int seedA,
        int seedB,
        short blockLength,
        int seedC,
        int mask
    ) throws IOException {
        this(in, seedA, seedB, blockLength, seedC, mask, (byte) 0);
    }

    private XorBlockInputStream(
        InputStream in,
        int seedA,
        int seedB,
        short blockLength,
        int seedC,
        int mask,
        byte unused
    ) throws IOException {
        // The buffer absorbs the many single-byte reads that fillBuffer makes on the source.
        super(new BufferedInputStream(in, 4096));
        this.blockLength = Math.min(Math.max(blockLength, 4), 8);
        this.buffer = new byte[this.blockLength];
        this.stateA = new long[4];
        this.stateB = new long[4];
        // Starting pos and limit at blockLength makes the first read load a block.
        this.pos = this.blockLength;
        this.limit = this.blockLength;
        // Both state arrays come from seed expansion with every seed XORed by mask, and they
        // replace the empty arrays allocated above.
        this.stateA = KeyStreamSeeds.expand(seedA ^ mask, this.blockLength ^ mask);
        this.stateB = KeyStreamSeeds.expand(seedB ^ mask, seedC ^ mask);
        // With these two values equal, fillBuffer always mixes every block and never changes
        // cycle.
        this.rekeyPeriod = 100;
        this.rekeyLimit = 100;
    }

    @Override
    public final int read() throws IOException {
        int size = fillBuffer();
        // Returns -1 once every byte of the trimmed final block has been consumed.
        if (pos >= size) {
            return -1;
        }
        byte[] buf = buffer;
        int current = pos;
        pos = current + 1;
        return buf[current] & 255;
    }

    @Override
    public final int read(byte[] target, int off, int len) throws IOException {
        int end = off + len;
        int i = off;
        while (i < end) {
            int size = fillBuffer();
            if (pos >= size) {
                if (i == off) {
                    return -1;
                }
                // When the stream ends mid-request, returns the number copied so far. For example,
                // off 0 and len 10 with 6 bytes left returns 10-(10-6)=6.
                return len - (end - i);
            }
            byte[] buf = buffer;
            int current = pos;
            pos = current + 1;
            target[i] = buf[current];
            i++;
        }
        return len;
    }

    @Override
    public final long skip(long n) throws IOException {
        long i = 0;
        // Skipping reads one byte at a time, so decoding and the key state stay in step with the
        // data.
        while (i < n && read() != -1) {
            i++;
        }
        return i;
    }

    @Override
    public final int available() throws IOException {
        // Loading a pending block first lets the result count decoded bytes left in the buffer
        // rather than raw source bytes.
        fillBuffer();
        return limit - pos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    // Advances the key state and XORs the current block with it.
    private void mixState() {
        long[] first = stateA;
        long[] second = stateB;
        int i = step % 4;
        long product = first[i] * 2147483085;
        int i2 = (step + 2) % 4;
        long next = (product + second[i2]) % 2147483647L;
        int i3 = (step + 3) % 4;
        // second must be updated first, because it reads the old first[i3] that the next statement
        // overwrites.
        second[i3] = ((second[i2] + (first[i3] * 2147483085)) / 2147483647L);
        first[i3] = next;
        for (int i4 = 0; i4 < blockLength; i4++) {
            byte[] buf = buffer;
            // Byte i4 of the block is XORed with byte i4 of stateA[step], counting from the low
            // byte. With blockLength 8, all eight bytes of the long are used.
            buf[i4] = (byte) (buf[i4] ^ (((int) (stateA[step] >> (i4 << 3))) & 255));
        }
        int i5 = ((step) + 1) % 4;
        // step wraps back to 0 after 3.
        step = (short) i5;
    }

    private int fillBuffer() throws IOException {
        // The first header byte is read only once, on the first call.
        if (blockHeader == Integer.MAX_VALUE) {
            blockHeader = in.read();
        }
        // A new block is loaded only after the current one is used up. Otherwise the cached limit
        // is returned.
        if (pos == blockLength) {
            // The lookahead byte read earlier becomes the first byte of this block.
            buffer[0] = (byte) blockHeader;
            // End of stream where a block should begin raises IllegalStateException rather than
            // ending cleanly.
            if (blockHeader < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            // Loops because a single read may return fewer bytes than requested. A block still
            // short at end of stream raises the same error.
            do {
                int read = in.read(buffer, i, blockLength - i);
                if (read <= 0) {
                    break;
                }
                i += read;
            } while (i < blockLength);
            if (i < blockLength) {
                throw new IllegalStateException("unexpected block size");
            }
            // Under the other branch, only the first rekeyPeriod blocks of each rekeyLimit-long
            // cycle would be mixed.
            if (rekeyPeriod == rekeyLimit) {
                mixState();
            } else {
                if (cycle <= rekeyPeriod) {
                    mixState();
                }
                if (cycle < rekeyLimit) {
                    cycle += 1;
                } else {
                    cycle = 1;
                }
            }
            // This lookahead byte shows whether the block just loaded was the last one.
            int read2 = in.read();
            blockHeader = read2;
            pos = 0;
            // On the last block, the final byte counts trailing padding. For example, blockLength
            // 8 with a final byte of 3 leaves limit at 5.
            limit = read2 < 0 ? blockLength - (buffer[blockLength - 1] & 255) : blockLength;
        }
        return limit;
    }
}
