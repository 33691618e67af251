/*
 * Exposes a time-derived int seed and the zero-seeded Murmur3 hash function.
 */
package unnamed;

public final class HashSeed {
    static final int SEED = (int) System.currentTimeMillis();

    public static HashFunction getHashFunction() {
        return Murmur3_128HashFunction.MURMUR3_128;
    }
}
