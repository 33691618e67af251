/*
 * A pair of byte-array conversions, encode and decode, each free to throw any exception.
 */
package unnamed;

public interface ByteTransform {
    byte[] encode(byte[] data) throws Exception;

    byte[] decode(byte[] data) throws Exception;
}
