/*
 * Reads format and version bit fields from a square bit grid whose size is checked at
 * construction, caching each decoded result so later calls return it directly. Both readers pass
 * coordinate pairs to readBit, which shifts an accumulator left and adds one grid bit, swapping
 * the two coordinates when mirrored is set.
 */
package unnamed;

import com.google.zxing.FormatException;

final class MatrixReader {
    final BitGrid matrix;
    boolean mirrored;
    FormatInfo cached;
    SymbolVersion versionCache;

    MatrixReader(BitGrid bitMatrix) throws FormatException {
        int dimension = (this.matrix = bitMatrix).dimension;
        // Accepts only sizes of at least 21 that leave remainder 1 when divided by 4, for example
        // 21, 25 or 29; 23 or 24 throw.
        if (dimension < 21 || (dimension & 0x3) != 1) {
            throw FormatException.getFormatInstance();
        }
    }

    final FormatInfo readFormat() throws FormatException {
        if (this.cached != null) {
            return this.cached;
        }
        int formatInfoBits1 = 0;

        // First copy: six bits with the second coordinate fixed at 8, then three bits around (8,8)
        // that skip index 6, then six more along the other axis, 15 bits in total.
        for (int i = 0; i < 6; ++i) {
            formatInfoBits1 = readBit(i, 8, formatInfoBits1);
        }

        formatInfoBits1 = readBit(8, 7, readBit(8, 8, readBit(7, 8, formatInfoBits1)));
        for (int j = 5; j >= 0; --j) {
            formatInfoBits1 = readBit(8, j, formatInfoBits1);
        }

        int dimension = matrix.dimension;
        int formatInfoBits2 = 0;
        // Second copy: seven bits from the far end, then eight more, again 15 bits; both copies go
        // to FormatInfo.decode, and a null result means failure.
        for (int j = dimension - 1; j >= dimension - 7; --j) {
            formatInfoBits2 = readBit(8, j, formatInfoBits2);
        }
        for (int i = dimension - 8; i < dimension; ++i) {
            formatInfoBits2 = readBit(i, 8, formatInfoBits2);
        }

        FormatInfo formatInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2);
        if (formatInfo != null) {
            this.cached = formatInfo;
            return cached;
        }

        throw FormatException.getFormatInstance();
    }

    final SymbolVersion readVersion() throws FormatException {
        if (this.versionCache != null) {
            return this.versionCache;
        }
        SymbolVersion provisionalVersion;
        int dimension = matrix.dimension;
        // For example, size 41 gives (41-17)/4 = 6 and returns at once without caching, while 45
        // gives 7 and needs the encoded bits.
        int provisionalVersionNumber = (dimension - 17) / 4;
        if (provisionalVersionNumber <= 6) {
            return SymbolVersion.forNumber(provisionalVersionNumber);
        }

        int versionBits = 0;
        // Each block covers 6 by 3 = 18 bits, over indices dimension-11 to dimension-9.
        int ijMin = dimension - 11;
        for (int j = 5; j >= 0; --j) {
            for (int i = dimension - 9; i >= ijMin; --i) {
                versionBits = readBit(i, j, versionBits);
            }
        }
        provisionalVersion = SymbolVersion.fromBits(versionBits);
        // A decoded version is accepted only if number*4+17 equals the grid size, so version 7
        // needs size 45.
        if (provisionalVersion != null && (provisionalVersion.number << 2) + 17 == dimension) {
            this.versionCache = provisionalVersion;
            return provisionalVersion;
        }

        // If the first block fails to decode or disagrees with the size, the same block is read
        // with its coordinates transposed.
        versionBits = 0;
        for (int i = 5; i >= 0; --i) {
            for (int j = dimension - 9; j >= ijMin; --j) {
                versionBits = readBit(i, j, versionBits);
            }
        }

        provisionalVersion = SymbolVersion.fromBits(versionBits);
        if (provisionalVersion != null && (provisionalVersion.number << 2) + 17 == dimension) {
            this.versionCache = provisionalVersion;
            return provisionalVersion;
        }
        throw FormatException.getFormatInstance();
    }

    private int readBit(int i, int j, int bitIndex) {
        boolean b;

        if (this.mirrored) {
            b = this.matrix.isSet(j, i);
        } else {
            b = this.matrix.isSet(i, j);
        }

        // For example, accumulator 0b101 with a set cell becomes 0b1011, and with a clear cell it
        // becomes 0b1010.
        return b ? (bitIndex << 1) | 0x1 : bitIndex << 1;
    }
}
