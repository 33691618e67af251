/*
 * An interface that takes bytes one at a time or as an array, in chained calls, and then builds a
 * HashValue.
 */
package unnamed;

public interface Hasher {
    HashValue build();

    Hasher append(byte b);

    Hasher append(byte[] bytes);
}
