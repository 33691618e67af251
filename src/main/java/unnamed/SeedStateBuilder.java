package unnamed;

public final class SeedStateBuilder {
    // Packs both ints into the first word, then derives the others with the Mersenne Twister initialisation recurrence.
    static long[] initialState(int firstSegmentBytes, int secondSegmentBytes) {
        long[] result = new long[4];
        // Masking to 32 bits keeps a negative second int from filling the high word. The pair (1,
        // -1) gives 0x00000001FFFFFFFF.
        result[0] = (((long) secondSegmentBytes) & 4294967295L) | ((((long) firstSegmentBytes) & 4294967295L) << 32);
        for (int index = 1; index < 4; index++) {
            long previous = result[index - 1];
            // Arithmetic wraps in 64 bits and the shift is signed.
            result[index] = (1812433253 * (previous ^ (previous >> 30))) + ((long) index);
        }
        return result;
    }
}
