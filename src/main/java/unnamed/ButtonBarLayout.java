/*
 * A fixed-size bit set whose length in bits is kept in asBinder and whose bits are packed 32 to a
 * word in valueOf, with bit i stored as bit (i & 31) of word i / 32. The search methods scan a
 * word at a time: they mask off bits below the start index, then skip whole empty words. The range
 * check builds one mask per word it covers. Reversal replaces the word array in place, and equals,
 * hashCode, toString and clone all read the same size and words.
 */
package unnamed;

import java.util.Arrays;

public final class ButtonBarLayout implements Cloneable {
    /**
     * Logical length in bits. Search results are capped to it, and reversal uses it to drop the
     * unused high bits of the last word.
     */
    public int asBinder;

    public int[] valueOf;

    public ButtonBarLayout() {
        this.asBinder = 0;
        // The no-argument form has size 0 but still allocates one word, so reversal's index 0
        // stays valid.
        this.valueOf = new int[1];
    }

    public ButtonBarLayout(int size) {
        this.asBinder = size;
        // Rounds up to whole words: size 33 gives 2 words, size 32 gives 1, and size 0 gives 0.
        this.valueOf = new int[((size + 31) / 32)];
    }

    private ButtonBarLayout(int[] bits, int size) {
        // Adopts the given array without copying; clone passes in a fresh copy.
        this.valueOf = bits;
        this.asBinder = size;
    }

    // Index of the next set bit at or after i, capped at the size.
    public final int values(int i) {
        int size = this.asBinder;
        if (i >= size) {
            return size;
        }
        int word = i / 32;
        // Keeps only bits at or above i in its word: for i = 35 that is word 1, and the mask
        // clears bits 0 to 2 and keeps bits 3 to 31.
        int current = (((1 << (i & 31)) - 1) ^ -1) & this.valueOf[word];
        while (current == 0) {
            word++;
            int[] bits = this.valueOf;
            if (word == bits.length) {
                return this.asBinder;
            }
            current = bits[word];
        }
        // word << 5 is word * 32, so bit 4 of word 1 gives 36. The cap to size is needed because
        // the last word can hold bits past size.
        int numberOfTrailingZeros = (word << 5) + Integer.numberOfTrailingZeros(current);
        int limit = this.asBinder;
        return numberOfTrailingZeros > limit ? limit : numberOfTrailingZeros;
    }

    // Index of the next clear bit at or after i, capped at the size.
    public final int valueOf(int i) {
        int size = this.asBinder;
        if (i >= size) {
            return size;
        }
        int word = i / 32;
        // Inverting the word turns clear bits into set bits, so the same scan finds the first
        // zero. The unused bits past size invert to ones, which is why the result is capped.
        int current = (((1 << (i & 31)) - 1) ^ -1) & (this.valueOf[word] ^ -1);
        while (current == 0) {
            word++;
            int[] bits = this.valueOf;
            if (word == bits.length) {
                return this.asBinder;
            }
            current = bits[word] ^ -1;
        }
        int numberOfTrailingZeros = (word << 5) + Integer.numberOfTrailingZeros(current);
        int limit = this.asBinder;
        return numberOfTrailingZeros > limit ? limit : numberOfTrailingZeros;
    }

    // True when no bit in [start, end) is set.
    public final boolean valueOf(int start, int end) {
        int low;
        int high;
        // Requires 0 <= start <= end <= size, otherwise IllegalArgumentException; an empty range
        // counts as clear.
        if (end < start || start < 0 || end > this.asBinder) {
            throw new IllegalArgumentException();
        } else if (end == start) {
            return true;
        } else {
            int last = end - 1;
            int firstWord = start / 32;
            int lastWord = last / 32;
            for (int word = firstWord; word <= lastWord; word++) {
                if (word > firstWord) {
                    low = 0;
                } else {
                    low = start & 31;
                }
                if (word < lastWord) {
                    high = 31;
                } else {
                    high = last & 31;
                }
                // (2 << high) - (1 << low) sets bits low through high: low 3 and high 5 give 64 -
                // 8 = 56. For high 31, 2 << 31 overflows to 0, and 0 - (1 << low) still sets bits
                // low through 31.
                if ((this.valueOf[word] & ((2 << high) - (1 << low))) != 0) {
                    return false;
                }
            }
            return true;
        }
    }

    // Reverses the order of the bits.
    public final void ICustomTabsCallbackStub() {
        int[] reversed = new int[this.valueOf.length];
        // Only words holding real bits are processed; for size 0, (0 - 1) / 32 is 0, so one word
        // is still read.
        int lastWord = (this.asBinder - 1) / 32;
        int wordCount = lastWord + 1;
        for (int word = 0; word < wordCount; word++) {
            long j = (long) this.valueOf[word];
            // Swapping groups of 1, 2, 4, 8 and then 16 bits reverses the 32 bits of a word. The
            // word is then stored at the mirrored index lastWord - word.
            long j2 = ((j & 1431655765) << 1) | ((j >> 1) & 1431655765);
            long j3 = ((j2 & 858993459) << 2) | ((j2 >> 2) & 858993459);
            long j4 = ((j3 & 252645135) << 4) | ((j3 >> 4) & 252645135);
            long j5 = ((j4 & 16711935) << 8) | ((j4 >> 8) & 16711935);
            reversed[lastWord - word] = (int) (((65535 & j5) << 16) | ((j5 >> 16) & 65535));
        }
        int size = this.asBinder;
        int totalBits = wordCount << 5;
        // After reversal the unused padding bits sit at the bottom, so every word shifts down by
        // totalBits - size. With size 40 there are 64 total bits and a shift of 24, so old bit 0
        // lands at 63 - 24 = 39.
        if (size != totalBits) {
            int shift = totalBits - size;
            int carry = reversed[0] >>> shift;
            for (int index = 1; index < wordCount; index++) {
                int next = reversed[index];
                // The low bits of the next word move into the top of the previous one, and the
                // remaining high bits carry forward.
                reversed[index - 1] = (next << (32 - shift)) | carry;
                carry = next >>> shift;
            }
            reversed[lastWord] = carry;
        }
        this.valueOf = reversed;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ButtonBarLayout)) {
            return false;
        }
        ButtonBarLayout matrix = (ButtonBarLayout) obj;
        return this.asBinder == matrix.asBinder && Arrays.equals(this.valueOf, matrix.valueOf);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.valueOf) + (this.asBinder * 31);
    }

    public final String toString() {
        int size = this.asBinder;
        // Reserves one character per bit plus one space per group of eight.
        StringBuilder sb = new StringBuilder((size / 8) + 1 + size);
        for (int index = 0; index < this.asBinder; index++) {
            // A space comes before every group of eight, including the first, so non-empty output
            // starts with a space; a set bit prints as X and a clear bit as dot.
            if ((index & 7) == 0) {
                sb.append(' ');
            }
            sb.append((this.valueOf[index / 32] & (1 << (index & 31))) != 0 ? 'X' : '.');
        }
        return sb.toString();
    }

    public final Object clone() throws CloneNotSupportedException {
        // The words are copied, so later changes to the clone do not reach this set.
        return new ButtonBarLayout((int[]) this.valueOf.clone(), this.asBinder);
    }
}
