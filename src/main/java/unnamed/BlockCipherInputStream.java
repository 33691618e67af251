/*
 * Decrypts a stream of 8-byte cipher blocks and serves the plaintext through the usual InputStream
 * reads. Every read path first calls fillBlock, which keeps one byte of lookahead from the
 * buffered source and assembles the next full block once the current one is used up. fillBlock
 * then runs processBlock on that block. processBlock packs the block into two big-endian ints for
 * BlockCipher.process, using the key schedule built in the constructor, and in mode 2 chains each
 * result with the previous input block. When the lookahead finds the source exhausted, the block
 * is the last one, and its final decoded byte sets how many padding bytes to drop.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockCipherInputStream extends FilterInputStream {
    private final int rounds;

    /**
     * Holds the current block, first as read and then as decoded in place; bytes from blockPos up
     * to blockLength are still to be returned.
     */
    private byte[] block;
    /**
     * In mode 2, holds the previous input block, starting as the IV, which is XORed into the next
     * decoded block.
     */
    private byte[] chain;
    private byte[] savedBlock;

    private int blockLength;
    private int blockPos;
    private int mode;
    /**
     * One byte read ahead from the source; Integer.MAX_VALUE means nothing has been read yet, and
     * -1 means the source is exhausted, which marks the current block as the last.
     */
    private int pendingByte;
    private int[] workBuffer;

    private CipherKeySchedule cipherState;
    private int nextCounter;
    private final int counterLimit;
    private final int counterMax;

    private BlockCipherInputStream(InputStream stream, int[] key, byte[] iv, int rounds, int mode) throws IOException {
        super(new BufferedInputStream(stream, 4096));
        this.nextCounter = 1;
        this.pendingByte = Integer.MAX_VALUE;
        // Rounds are clamped to 3..16, so a request for 20 rounds runs 16 and a request for 1 runs
        // 3.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.chain = new byte[8];
        this.savedBlock = new byte[8];
        this.workBuffer = new int[2];
        // Starting blockPos at 8 makes the first read assemble a block.
        this.blockPos = 8;
        this.blockLength = 8;
        this.mode = mode;
        // Only mode 2 uses the IV, and it must hold at least 8 bytes.
        if (mode == 2) {
            System.arraycopy(iv, 0, this.chain, 0, 8);
        }
        this.cipherState = new CipherKeySchedule(key, this.rounds, true);
        // With both values equal to 100, fillBlock processes every block.
        this.counterLimit = 100;
        this.counterMax = 100;
    }

    /**
     * flag is not used; all other arguments go to the private constructor.
     */
    public BlockCipherInputStream(InputStream stream, int[] key, byte[] iv, int rounds, boolean flag, int mode) throws IOException {
        this(stream, key, iv, rounds, mode);
    }

    public final int read() throws IOException {
        this.fillBlock();
        int i = this.blockPos;
        // Returns the byte unsigned, in 0..255, and -1 once the last block's unpadded bytes are
        // used up.
        return i >= this.blockLength ? -1 : this.block[this.blockPos++] & 255;
    }

    public final int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        for (int i = off; i < end; i++) {
            this.fillBlock();
            if (this.blockPos >= this.blockLength) {
                if (i == off) {
                    return -1;
                } else {
                    // Returns the count copied so far, i - off; for off 0 and len 10 with only 6
                    // bytes left, it returns 6.
                    return len - (end - i);
                }
            }
            b[i] = this.block[this.blockPos++];
        }
        return len;
    }

    /**
     * Skips by reading single bytes, so it stops early at the end of the data and returns the
     * number actually skipped, which is 0 when n is not positive.
     */
    public final long skip(long n) throws IOException {
        long skipped;
        for (skipped = 0L; skipped < n && this.read() != -1; skipped++) {
        }
        return skipped;
    }

    /**
     * Reports only the bytes left in the current decoded block, not what the source still holds.
     */
    public final int available() throws IOException {
        this.fillBlock();
        return this.blockLength - this.blockPos;
    }

    public final boolean markSupported() {
        return false;
    }

    // Runs the cipher over the current block in place; in mode 2 the result is XORed with the previous input block.
    private void processBlock() {
        // The input block is saved first because decoding overwrites it and the next block needs
        // it as its chain value.
        if (this.mode == 2) {
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
        }

        BlockCipher.process((this.block[0] << 24 & -16777216) + (this.block[1] << 16 & 16711680)
                        + (this.block[2] << 8 & 65280) + (this.block[3] & 255),
                (this.block[4] << 24 & -16777216) + (this.block[5] << 16 & 16711680)
                        + (this.block[6] << 8 & 65280) + (this.block[7] & 255), false, this.rounds, this.cipherState.primaryKeys,
                this.cipherState.secondaryKeys, this.workBuffer);


        this.block[0] = (byte) (this.workBuffer[0] >> 24);
        this.block[1] = (byte) (this.workBuffer[0] >> 16);
        this.block[2] = (byte) (this.workBuffer[0] >> 8);
        this.block[3] = (byte) (this.workBuffer[0]);
        this.block[4] = (byte) (this.workBuffer[1] >> 24);
        this.block[5] = (byte) (this.workBuffer[1] >> 16);
        this.block[6] = (byte) (this.workBuffer[1] >> 8);
        this.block[7] = (byte) (this.workBuffer[1]);

        // Undoes the chaining: the decoded output is XORed with the previous input block, then
        // this block's input becomes the chain for the next call.
        if (this.mode == 2) {
            for (int i = 0; i < 8; i++) {
                this.block[i] = (byte) (this.block[i] ^ this.chain[i]);
            }
            System.arraycopy(this.savedBlock, 0, this.chain, 0, this.savedBlock.length);
        }
    }


    private int fillBlock() throws IOException {
        // The first call primes the lookahead.
        if (this.pendingByte == Integer.MAX_VALUE) this.pendingByte = this.in.read();
        // A new block is built only when all 8 bytes of the current one were consumed; a last
        // block trimmed below 8 never reaches this and keeps reporting its end.
        if (this.blockPos == 8) {
            this.block[0] = (byte) this.pendingByte;
            if (this.pendingByte >= 0) {
                int length = 1;
                int read;
                do {
                    // Reads the other 7 bytes, looping over short reads; a source that ends
                    // mid-block gives an IllegalStateException.
                    read = this.in.read(this.block, length, 8 - length);
                    if (read <= 0) {
                        break;
                    }
                    length += read;
                } while (length < 8);
                if (length < 8) {
                    throw new IllegalStateException("unexpected block size");
                } else {
                    if (this.counterLimit == this.counterMax) {
                        this.processBlock();
                    } else {
                        if (this.nextCounter <= this.counterLimit) {
                            this.processBlock();
                        }
                        read = this.nextCounter;
                        if (read < this.counterMax) {
                            this.nextCounter = read + 1;
                        } else {
                            this.nextCounter = 1;
                        }
                    }
                    // Reading one byte ahead tells whether more blocks follow before this block is
                    // handed out.
                    read = this.in.read();
                    this.pendingByte = read;
                    this.blockPos = 0;
                    // For the last block, decoded byte 7 is the padding count: a value of 3 leaves
                    // 5 bytes to return.
                    this.blockLength = read < 0 ? 8 - (this.block[7] & 255) : 8;
                    return this.blockLength;
                }
            } else {
                // Reached when the source is empty where a block should start, including an empty
                // stream on the first read.
                throw new IllegalStateException("unexpected block size");
            }
        } else {
            return this.blockLength;
        }
    }
}
