/*
 * Encodes bytes as standard Base64 text, with '=' padding and no line breaks. encode sizes the
 * output array from the input length, and one Encoder.process call then fills it from the 64-entry
 * alphabet. encodeToString wraps that result in a US-ASCII String. Encoder can carry up to two
 * leftover bytes and a line countdown between calls, but each encode builds a fresh Encoder, so
 * the tail starts empty.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Base64 {

  /**
   * Encodes a byte array into Base64  notation.
   * Does not GZip-compress data.
   *
   * @param source The data to convert
   * @param len length of array to process.
   * @return The data in Base64-encoded form
   */
  public static byte[] encode(final byte[] source, final int len) {
    final Encoder encoder = new Encoder();
    // Each full 3-byte group becomes 4 characters, and this size must match exactly what process
    // writes. With padding, any remainder adds one more 4-character group: len 10 gives 3*4 + 4 =
    // 16. Without padding, a remainder of 1 or 2 adds 2 or 3 characters.
    int outputLength = len / 3 << 2;
    if (encoder.doPadding) {
      if (len % 3 > 0) {
        outputLength += 4;
      }
    } else {
      final int leftover = len % 3;
      if (leftover == 1) {
        outputLength += 2;
      } else if (leftover == 2) {
        outputLength += 3;
      }
    }
    final boolean finish = encoder.done;
    encoder.output = new byte[outputLength];
    encoder.process(source, len);
    return encoder.output;
  }

  /**
   * Encodes a byte array into Base64 notation.
   * Does not GZip-compress data.
   *
   * @param source The data to convert
   * @return The data in Base64-encoded form
   */
  public static String encodeToString(final byte[] source) {
    try {
      // Every alphabet character and '=' is ASCII, and Java requires US-ASCII support, so the
      // catch only guards the checked exception.
      return new String(Base64.encode(source, source.length), "US-ASCII");
    } catch (final UnsupportedEncodingException uee) {
      throw new AssertionError(uee);
    }
  }

  /**
   * Base64 converting class
   */
  static final class Encoder extends Coder {

    // While set, the consistency checks at the end of process() are skipped.
    private static boolean ASSERTIONS_DISABLED = true;

    private static final byte NEWLINE = 10;
    private static final byte EQUALS_SIGN = 61;
    // Number of four-character groups written before a line break.
    private static final int MAX_LINE_LENGTH = 19;

    // Shared values used when working on various bytes.
    private int tailCount;
    private final byte[] tail;
    /**
     * Groups left before the next NEWLINE. Because it starts at -1, the decrements in process move
     * it away from zero, so no line breaks are written.
     */
    private int countdown;
    public final boolean breakLines;
    public final boolean doPadding;
    private final byte[] alphabet;
    public final boolean done = false;

    private static final byte[] ALPHABET = {(byte) 'A', (byte) 'B',
        (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F', (byte) 'G',
        (byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L',
        (byte) 'M', (byte) 'N', (byte) 'O', (byte) 'P', (byte) 'Q',
        (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U', (byte) 'V',
        (byte) 'W', (byte) 'X', (byte) 'Y', (byte) 'Z', (byte) 'a',
        (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f',
        (byte) 'g',
        (byte) 'h', (byte) 'i', (byte) 'j', (byte) 'k', (byte) 'l',
        (byte) 'm',
        (byte) 'n', (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r',
        (byte) 's',
        (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x',
        (byte) 'y',
        (byte) 'z', (byte) '0', (byte) '1', (byte) '2', (byte) '3',
        (byte) '4',
        (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9',
        (byte) '+',
        (byte) '/'};

    /**
     * Fixed setup: padding on, standard alphabet, empty two-byte tail.
     */
    public Encoder() {
      this.output = null;
      this.doPadding = true;
      this.breakLines = false;

      this.alphabet = Base64.Encoder.ALPHABET;
      this.tail = new byte[2];
      this.tailCount = 0;
      this.countdown = -1;
    }

    /**
     * Encodes the raw data to encode into the encoded data buffer encoding scheme.
     *
     * @param inputBuffer the raw data to encode.
     * @param inputLength the number of bytes of the raw data to encode.
     * @return true
     */
    public final boolean process(final byte[] inputBuffer, final int inputLength) {
      final byte[] _alphabet = alphabet;
      final byte[] _output = super.output;

      int _op = 0;
      int _count = countdown;

      final int length = inputLength;
      int inBufferPos = 0;
      int accumulator = -1;

      // Bytes left in tail from an earlier call are joined with the first one or two input bytes
      // to complete a 3-byte group. If the input is too short for that, accumulator stays -1 and
      // nothing is written here.
      switch (tailCount) {
        case 1:
          if (0 + 2 <= length) {
            final int a1 = tail[0] & 0xff;
            final int a2 = inputBuffer[0] & 0xff;
            final int a3 = inputBuffer[1] & 0xff;
            tailCount = 0;
            inBufferPos += 2;
            accumulator = a1 << 16 | a2 << 8 | a3;
          }
          break;
        case 2:
          if (0 + 1 <= length) {
            final int a1 = tail[0] & 0xff;
            final int a2 = tail[0 + 1] & 0xff;
            final int a3 = inputBuffer[0] & 0xff;
            tailCount = 0;
            inBufferPos += 1;
            accumulator = (a1 << 16 | a2 << 8 | a3);
          }
          break;
      }
      if (accumulator != -1) {
        // The 24-bit group is split into four 6-bit indices, highest first. For example, bytes
        // 0x4D 0x61 0x6E give 0x4D616E, which yields indices 19, 22, 5, 46 and the text "TWFu".
        _output[0] = _alphabet[accumulator >> 18 & 0x3f];
        _output[1] = _alphabet[accumulator >> 12 & 0x3f];
        _output[2] = _alphabet[accumulator >> 6 & 0x3f];
        _output[3] = _alphabet[accumulator & 0x3f];
        _op = 4;
        --_count;
        if (_count == 0) {
          _output[_op++] = NEWLINE;
          _count = Encoder.MAX_LINE_LENGTH;
        }
      }
      // The loop stops when fewer than three bytes remain, so the last 0-2 bytes go to the
      // remainder handling below. For example, length 5 runs once at position 0 and leaves 2
      // bytes.
      for (int length1 = length - 2; inBufferPos < length1; inBufferPos += 3) {
        final int byte1 = inputBuffer[inBufferPos] & 0xff;
        final int byte2 = inputBuffer[(inBufferPos + 1)] & 0xff;
        final int byte3 = inputBuffer[(inBufferPos + 2)] & 0xff;

        _output[(_op++)] = _alphabet[byte1 >> 2];
        _output[_op] =
                _alphabet[(byte1 << 4 | byte2 >> 4) & 0x3f];
        _output[(_op + 1)] = _alphabet[(byte2 << 2 | byte3 >> 6) & 0x3f];
        _output[(_op + 2)] = _alphabet[byte3 & 0x3f];
        _op += 3;
        --_count;
        if (_count == 0) {
          _output[_op++] = NEWLINE;
          _count = Encoder.MAX_LINE_LENGTH;
        }
      }
      // Compares the position, less any bytes still in tail, with length to tell whether 1 or 2
      // bytes remain. With an empty tail and length 4, the position ends at 3, so one byte
      // remains.
      final int inBuffRemainder = inBufferPos - tailCount;
      if (inBuffRemainder == length - 1) {
        final int a1 = tailCount > 0 ? tail[0] & 0xff
            : inputBuffer[inBufferPos++] & 0xff;
        // One leftover byte is shifted left by 4 to make 12 bits, which gives two characters. For
        // example, 0x4D becomes 0x4D0, giving indices 19 and 16, so "M" encodes as "TQ==".
        accumulator = a1 << 4;

        tailCount -= tailCount > 0 ? 1 : 0;
        _output[(_op++)] = _alphabet[accumulator >> 6 & 0x3f];
        _output[(_op++)] = _alphabet[accumulator & 0x3f];

        if (doPadding) {
          _output[(_op++)] = EQUALS_SIGN;
          _output[(_op++)] = EQUALS_SIGN;
        }

      } else if (inBuffRemainder == length - 2) {
        final int tailUsed = tailCount > 1 ? 1 : 0;
        final int a1 = tailCount > 1 ? tail[0] & 0xff
            : inputBuffer[inBufferPos++] & 0xff;
        final int a2 = tailCount > 0 ? tail[tailUsed] & 0xff
            : inputBuffer[inBufferPos++] & 0xff;
        // Two leftover bytes form 18 bits, which give three characters plus one '='. For example,
        // "Ma" gives 0x13584, then indices 19, 22, 4, so it encodes as "TWE=".
        accumulator = a1 << 10 | a2 << 2;

        tailCount -= tailUsed + (tailCount > 0 ? 1 : 0);
        _output[(_op++)] = _alphabet[accumulator >> 12 & 0x3f];
        _output[(_op++)] = _alphabet[accumulator >> 6 & 0x3f];
        _output[(_op++)] = _alphabet[accumulator & 0x3f];

        if (doPadding) {
          _output[(_op++)] = EQUALS_SIGN;
        }

      }


      if ((!ASSERTIONS_DISABLED)
          && (tailCount != 0)) {
        throw new AssertionError();
      }

      if ((!ASSERTIONS_DISABLED)
          && (inBufferPos != length)) {
        throw new AssertionError();
      }

      // Saves the write position and line countdown on the instance so a later call would continue
      // from them.
      op = _op;
      countdown = _count;

      return true;
    }

  }
  /**
   * Holds the output buffer, which the caller allocates before process runs, and the write
   * position op, which process sets when it finishes.
   */
  abstract static class Coder
  {
 
    /** The output buffer. */
    public byte[] output;
 
    /**
     * The current position in the output buffer.
     */
    public int op;
  }
}
