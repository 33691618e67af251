/*
 * Holds an int id and a byte array, both set once by the constructor, which stores the array
 * reference as given.
 */
package unnamed;

final class Chunk {
    final int id;
    final byte[] data;

    Chunk(int id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
