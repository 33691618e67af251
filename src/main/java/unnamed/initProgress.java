/*
 * Decodes one row of a Codabar barcode. valueOf turns the row's bits into alternating run widths
 * in counters, then tries odd counter offsets as the start of an A–D start character. From there
 * it reads characters eight counters apart until a second A–D appears or the runs run out.
 * toNarrowWidePattern turns each seven-run window into a narrow/wide bit pattern and looks it up
 * in CHAR_ENCODINGS. The read must then pass quiet-zone checks, width-band checks and valid start
 * and stop characters before a result with the text and left and right x positions is returned.
 * counters, counterLength and decodeRowResult are instance state reused by every call, and each
 * call resets them first.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.util.Arrays;
import java.util.Map;

public final class initProgress extends setNavigationContentDescription {
    /**
     * Index i of ALPHABET is the character whose pattern is CHAR_ENCODINGS[i]; its last four
     * entries, A–D, are the characters START_END_CHARS accepts as start and stop.
     */
    private static final char[] ALPHABET;
    // narrow/wide bit patterns of the 7 elements of each character in ALPHABET
    private static final int[] CHAR_ENCODINGS;
    private static final char[] START_END_CHARS;
    /**
     * Holds ALPHABET indices stored as chars while decoding, and the decoded text afterwards; 20
     * is only its initial capacity.
     */
    private final StringBuilder decodeRowResult;
    /**
     * Run widths of alternating colours across the row; it starts with 80 entries and grows by
     * doubling in counterAppend.
     */
    private int[] counters;
    /**
     * Number of valid entries in counters; entries past it are not read.
     */
    private int counterLength;

    static {
        ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
        CHAR_ENCODINGS = new int[]{3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};
        START_END_CHARS = new char[]{'A', 'B', 'C', 'D'};
    }

    public initProgress() {
        this.decodeRowResult = new StringBuilder(20);
        this.counters = new int[80];
        this.counterLength = 0;
    }

    @Override
    public final cleanupAutoSizePresetSizes valueOf(int rowNumber, ButtonBarLayout row,
            Map<AppCompatTextViewSuperCallerApi28, ?> map) throws NotFoundException {
        Arrays.fill(this.counters, 0);
        this.counterLength = 0;
        int position = row.valueOf(0);
        int end = row.asBinder;
        // An empty range between the starting position and the row end leaves nothing to decode.
        if (position >= end) {
            throw NotFoundException.asBinder();
        }
        // collect the run lengths of alternating white and black modules
        int count = 0;
        int isWhite = 1;
        for (; position < end; position++) {
            // A run ends when the bit at position, taken from its packed 32-bit word, equals the
            // isWhite flag; the finished count is stored, the flag flips and the new run starts at
            // 1. The run still open after the loop is stored just below.
            if (((1 << (position & 0x1f) & row.valueOf[position / 32]) != 0 ? 1 : 0) != isWhite) {
                count++;
            } else {
                this.counterAppend(count);
                isWhite ^= 1;
                count = 1;
            }
        }
        this.counterAppend(count);
        // Each odd counter is tried as the first bar of a start character, so the even counter
        // before it is the space that precedes it; stepping by 2 keeps every candidate on the same
        // colour.
        for (int startOffset = 1; startOffset < this.counterLength; startOffset += 2) {
            int charOffset = this.toNarrowWidePattern(startOffset);
            if (charOffset != -1) {
                char[] startEndChars = initProgress.START_END_CHARS;
                char pattern = initProgress.ALPHABET[charOffset];
                if (startEndChars != null) {
                    for (char startEnd : startEndChars) {
                        if (startEnd == pattern) {
                            int patternSize = 0;
                            // patternSize is the total width of the seven elements of the
                            // candidate start character.
                            for (int j = startOffset; j < startOffset + 7; j++) {
                                patternSize += this.counters[j];
                            }
                            // the start pattern needs enough whitespace before it
                            if (startOffset != 1 && this.counters[startOffset - 1] < patternSize / 2) {
                                // Offset 1 is exempt, because counter 0 is the run that begins the
                                // scan. Elsewhere a gap narrower than half the character leaves
                                // only the inner character loop, so the scan goes on to the next
                                // odd offset.
                                break;
                            }
                            this.decodeRowResult.setLength(0);
                            int nextStart = startOffset;
                            int afterEnd;
                            decodeLoop:
                            while (true) {
                                // Characters sit eight counters apart: seven elements plus the gap
                                // after them. One unreadable character fails the whole row instead
                                // of trying another start offset.
                                int charIndex = this.toNarrowWidePattern(nextStart);
                                if (charIndex == -1) {
                                    throw NotFoundException.asBinder();
                                }
                                // The ALPHABET index itself is stored as a char here; it is
                                // swapped for the real character after validation.
                                this.decodeRowResult.append((char) charIndex);
                                afterEnd = nextStart + 8;
                                // From the second character on, reaching A–D ends the message, so
                                // the start character cannot end it.
                                if (this.decodeRowResult.length() > 1) {
                                    char[] endChars = initProgress.START_END_CHARS;
                                    char decoded = initProgress.ALPHABET[charIndex];
                                    if (endChars != null) {
                                        for (char endChar : endChars) {
                                            if (endChar == decoded) {
                                                break decodeLoop;
                                            }
                                        }
                                    }
                                }
                                // When there is no room for another character, the loop stops with
                                // nextStart on the last character read.
                                if (afterEnd >= this.counterLength) {
                                    break;
                                }
                                nextStart = afterEnd;
                            }
                            // nextStart + 7 is the gap after the last character. The counters from
                            // afterEnd - 8 to afterEnd - 2 are that character's seven elements.
                            nextStart += 7;
                            int trailingWhitespace = this.counters[nextStart];
                            int lastPatternSize = 0;
                            for (int j = -8; j < -1; j++) {
                                lastPatternSize += this.counters[afterEnd + j];
                            }
                            // the end pattern needs enough whitespace after it
                            if (afterEnd < this.counterLength && trailingWhitespace < lastPatternSize / 2) {
                                // The trailing-gap check applies only while afterEnd is still
                                // inside the counters.
                                throw NotFoundException.asBinder();
                            }
                            // sizes and counts per category: narrow/wide bar and narrow/wide space
                            final int[] sizes = {0, 0, 0, 0};
                            final int[] counts = {0, 0, 0, 0};
                            final int lastIndex = this.decodeRowResult.length() - 1;
                            int pos = startOffset;
                            for (int index = 0; index <= lastIndex; ++index) {
                                int encoding = initProgress.CHAR_ENCODINGS[this.decodeRowResult.charAt(index)];
                                // The encoding is consumed from its lowest bit while j runs from 6
                                // down to 0, so the lowest bit belongs to element 6. category adds
                                // 1 for a space (odd j) and 2 for a wide element: 0 is a narrow
                                // bar, 1 a narrow space, 2 a wide bar and 3 a wide space.
                                for (int j = 6; j >= 0; --j) {
                                    final int category = (j & 0x1) + ((encoding & 0x1) << 1);
                                    sizes[category] += this.counters[pos + j];
                                    ++counts[category];
                                    encoding >>= 1;
                                }
                                // Steps over the gap after each character, which is not measured.
                                pos += 8;
                            }
                            final float[] maxes = new float[4];
                            final float[] mins = new float[4];
                            // For bars (j = 0) and spaces (j = 1), the narrow maximum and the wide
                            // minimum are both the midpoint of the narrow and wide averages, the
                            // narrow minimum is 0, and the wide maximum is about twice the wide
                            // average. Example: narrow bars totalling 20 over 10 and wide bars
                            // totalling 30 over 5 give averages 2 and 6, a boundary of 4 and a
                            // wide limit of (60 + 1.5) / 5 = 12.3.
                            for (int j = 0; j < 2; ++j) {
                                mins[j] = 0.0f;
                                final int wide = j + 2;
                                final float narrowAverage = (float) sizes[j] / counts[j];
                                final float wideSize = sizes[wide];
                                final float wideCount = counts[wide];
                                maxes[j] = (mins[wide] = (narrowAverage + wideSize / wideCount) / 2.0f);
                                maxes[wide] = (wideSize * 2.0f + 1.5f) / wideCount;
                            }
                            // A second pass over the same elements; any run outside the band for
                            // its category rejects the row.
                            pos = startOffset;
                            for (int index = 0; index <= lastIndex; ++index) {
                                int encoding = initProgress.CHAR_ENCODINGS[this.decodeRowResult.charAt(index)];
                                for (int j = 6; j >= 0; --j) {
                                    final int category = (j & 0x1) + ((encoding & 0x1) << 1);
                                    final float size = this.counters[pos + j];
                                    if (size < mins[category] || size > maxes[category]) {
                                        throw NotFoundException.asBinder();
                                    }
                                    encoding >>= 1;
                                }
                                pos += 8;
                            }
                            // Converts each stored index into its ALPHABET character.
                            for (int j = 0; j < this.decodeRowResult.length(); ++j) {
                                this.decodeRowResult.setCharAt(j, initProgress.ALPHABET[this.decodeRowResult.charAt(j)]);
                            }
                            // The first and last characters must both be A–D: a bad start reaches
                            // the final throw below and a bad stop the throw before it.
                            final char startChar = this.decodeRowResult.charAt(0);
                            final char[] validChars = initProgress.START_END_CHARS;
                            if (validChars != null) {
                                for (char validStart : validChars) {
                                    if (validStart == startChar) {
                                        final char endChar = this.decodeRowResult.charAt(this.decodeRowResult.length() - 1);
                                        if (validChars != null) {
                                            for (char validEnd : validChars) {
                                                if (validEnd == endChar) {
                                                    // A length of 3 or less, counting start and stop, is
                                                    // rejected, so at least two data characters are
                                                    // required.
                                                    if (this.decodeRowResult.length() <= 3) {
                                                        throw NotFoundException.asBinder();
                                                    }
                                                    // The start and stop characters are removed unless
                                                    // the hint map contains RETURN_CODABAR_START_END;
                                                    // only the key's presence is checked.
                                                    if (map == null || !map.containsKey(AppCompatTextViewSuperCallerApi28.RETURN_CODABAR_START_END)) {
                                                        this.decodeRowResult.deleteCharAt(this.decodeRowResult.length() - 1);
                                                        this.decodeRowResult.deleteCharAt(0);
                                                    }
                                                    // left is the summed width of the runs before the
                                                    // start character. runningCount then adds the runs
                                                    // up to nextStart, the end of the last character's
                                                    // seven elements. Both x values are therefore
                                                    // measured from where run counting began.
                                                    int runningCount = 0;
                                                    for (int j = 0; j < startOffset; ++j) {
                                                        runningCount += this.counters[j];
                                                    }
                                                    final float left = runningCount;
                                                    for (int j = startOffset; j < nextStart; ++j) {
                                                        runningCount += this.counters[j];
                                                    }
                                                    final float y = rowNumber;
                                                    // The result carries the text, the left and right x
                                                    // positions with the row number as y, and the
                                                    // CODABAR format.
                                                    return new cleanupAutoSizePresetSizes(this.decodeRowResult.toString(), null,
                                                            new getTextViewMethod[]{new getTextViewMethod(left, y),
                                                                    new getTextViewMethod(runningCount, y)},
                                                            setTypeface.CODABAR);
                                                }
                                            }
                                        }
                                        throw NotFoundException.asBinder();
                                    }
                                }
                            }
                            throw NotFoundException.asBinder();
                        }
                    }
                }
            }
        }
        // Reached when no odd offset holds a start character with enough whitespace before it.
        throw NotFoundException.asBinder();
    }

    /**
     * Stores a run width and, once the array is full, doubles it and copies the counterLength
     * values across. The check comes after the increment, so a free slot always remains for the
     * next append; for example, the 80th append grows the array to 160.
     */
    private void counterAppend(final int n) {
        this.counters[this.counterLength] = n;
        final int counterLength = this.counterLength + 1;
        this.counterLength = counterLength;
        if (counterLength >= this.counters.length) {
            final int[] counters = new int[counterLength << 1];
            System.arraycopy(this.counters, 0, counters, 0, counterLength);
            this.counters = counters;
        }
    }

    // returns the ALPHABET index of the character starting at the given counter, or -1
    private int toNarrowWidePattern(final int position) {
        // A character needs seven counters, and index position + 7, the gap after them, must exist
        // too.
        final int end = position + 7;
        if (end >= this.counterLength) {
            return -1;
        }
        final int[] counters = this.counters;
        int minBar = Integer.MAX_VALUE;
        int maxBar = 0;
        // Bars are the four even offsets and spaces the three odd ones. Each group's threshold is
        // the midpoint of its smallest and largest run, so uniform widths give no wide elements
        // and no match.
        for (int j = position; j < end; j += 2) {
            final int currentCounter = counters[j];
            if (currentCounter < minBar) {
                minBar = currentCounter;
            }
            if (currentCounter > maxBar) {
                maxBar = currentCounter;
            }
        }
        final int thresholdBar = (minBar + maxBar) / 2;
        int minSpace = Integer.MAX_VALUE;
        int maxSpace = 0;
        for (int j = position + 1; j < end; j += 2) {
            final int currentCounter = counters[j];
            if (currentCounter < minSpace) {
                minSpace = currentCounter;
            }
            if (currentCounter > maxSpace) {
                maxSpace = currentCounter;
            }
        }
        final int thresholdSpace = (minSpace + maxSpace) / 2;
        // bitmask is shifted before use, so element 0 sets bit 64 and element 6 sets bit 1.
        // Example: runs 2,2,2,2,2,6,6 give a threshold of 4 for both bars and spaces, make
        // elements 5 and 6 wide, and produce pattern 3, which is index 0, the character '0'.
        int bitmask = 128;
        int pattern = 0;
        for (int j = 0; j < 7; j++) {
            final int threshold = (j & 0x1) == 0 ? thresholdBar : thresholdSpace;
            bitmask >>= 1;
            if (counters[position + j] > threshold) {
                pattern |= bitmask;
            }
        }
        // A linear search; a pattern that matches none of the 20 encodings returns -1.
        for (int j = 0; j < initProgress.CHAR_ENCODINGS.length; j++) {
            if (initProgress.CHAR_ENCODINGS[j] == pattern) {
                return j;
            }
        }
        return -1;
    }
}
