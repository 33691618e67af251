package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ByteUtil {
  /**
   * @return the {@code byte[]} obtained by concatenating multiple {@code subarrays}.
   */
  public static byte[] concat(final byte[]... subarrays)
      throws GeneralSecurityException {
    int totalLen = 0;
    for (final byte[] subarray : subarrays) {
      // Checked before adding so the sum cannot overflow; e.g. a total of MAX_VALUE - 3 plus a
      // 4-byte array throws.
      if (totalLen > Integer.MAX_VALUE - subarray.length) {
        throw new GeneralSecurityException("exceeded size limit");
      }
      totalLen += subarray.length;
    }
    final byte[] output = new byte[totalLen];
    int pos = 0;
    for (final byte[] subarray : subarrays) {
      System.arraycopy(subarray, 0, output, pos, subarray.length);
      pos += subarray.length;
    }
    return output;
  }

  /**
   * XORs the given byte slices of {@code lhs} and {@code rhs}. The length of the resulting byte
   * array is <code>maxLen</code>.
   */
  public static final byte[] xor(

      byte[] lhs, final int lhsOffset, final byte[] rhs, final int rhsOffset, final int maxLen) {
    // Written as subtraction to avoid overflowing offset + maxLen; e.g. a 10-byte lhs with maxLen
    // 4 allows lhsOffset up to 6.
    if (maxLen < 0
        || (lhs.length - maxLen) < lhsOffset
        || (rhs.length - maxLen) < rhsOffset) {
      throw new IllegalArgumentException(
          "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
    }
    byte[] result = new byte[maxLen];
    for (int i = 0; i < result.length; i++) {
      result[i] = (byte) (lhs[i + lhsOffset] ^ rhs[i + rhsOffset]);
    }
    return result;
  }

  /**
   * XORs the given byte buffers {@code lhs} and {@code rhs} and writes the first {@code maxLen}
   * result bytes into {@code output}.
   */
  public static final void xorInto(
      final ByteBuffer output, final ByteBuffer lhs, final ByteBuffer rhs, final int maxLen) {
    // Every buffer must have at least maxLen bytes remaining from its current position.
    if (maxLen < 0
        || lhs.remaining() < maxLen
        || rhs.remaining() < maxLen
        || output.remaining() < maxLen) {
      throw new IllegalArgumentException(
          "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
    }
    // Advances the positions of lhs, rhs and output by maxLen each; nothing is flipped or reset.
    for (int i = 0; i < maxLen; i++) {
      byte xor = (byte) (lhs.get() ^ rhs.get());
      output.put(xor);
    }
  }
}
