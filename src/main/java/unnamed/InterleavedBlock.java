/*
 * Splits an interleaved codeword stream into per-block arrays laid out by the symbol version's
 * block groups. Data bytes are dealt round-robin across blocks, one row at a time, and then the
 * error-correction bytes are dealt the same way.
 */
package unnamed;

final class InterleavedBlock {
    /**
     * Number of data codewords in this block; the error-correction codewords follow them in bytes.
     */
    final int count;
    final byte[] bytes;

    private InterleavedBlock(int count, byte[] bytes) {
        this.count = count;
        this.bytes = bytes;
    }

    static InterleavedBlock[] deinterleave(byte[] bArr, SymbolVersion version) {
        SymbolVersion.BlockLayout layout = version.blockLayout;
        SymbolVersion.BlockGroup[] groups = layout.blocks;
        int totalBlocks = 0;
        for (SymbolVersion.BlockGroup group : groups) {
            totalBlocks += group.count;
        }
        InterleavedBlock[] interleavedBlockArr = new InterleavedBlock[totalBlocks];
        int blockCount = 0;
        for (SymbolVersion.BlockGroup group : groups) {
            int j = 0;
            while (j < group.count) {
                int dataCodewords = group.dataCodewords;
                // Each block's array holds its data codewords followed by the layout's shared
                // number of error-correction codewords.
                interleavedBlockArr[blockCount] = new InterleavedBlock(dataCodewords, new byte[layout.ecCodewordsPerBlock + dataCodewords]);
                j++;
                blockCount++;
            }
        }
        // The data length is taken from block 0, and shorterLength is the number of rows that
        // every block fills.
        int dataLength = interleavedBlockArr[0].bytes.length - layout.ecCodewordsPerBlock;
        int shorterLength = dataLength - 1;
        int offset = 0;
        // Example: with 2 blocks of 3 data and 2 EC bytes, rows 0 and 1 take bArr[0..3], row 2
        // takes bArr[4..5], and the EC rows take bArr[6..9], so offset ends at 10.
        for (int row = 0; row < shorterLength; row++) {
            for (int block = 0; block < blockCount; block++) {
                interleavedBlockArr[block].bytes[row] = bArr[offset];
                offset++;
            }
        }
        // Version number 24 puts the last data byte only into the first 8 blocks
        boolean specialVersion = version.versionNumber == 24;
        int blocksWithExtraByte = specialVersion ? 8 : blockCount;
        for (int block = 0; block < blocksWithExtraByte; block++) {
            interleavedBlockArr[block].bytes[shorterLength] = bArr[offset];
            offset++;
        }
        int totalLength = interleavedBlockArr[0].bytes.length;
        for (; dataLength < totalLength; dataLength++) {
            for (int block = 0; block < blockCount; block++) {
                // Version number 24 rotates the block order by 8 for the remaining bytes
                int target = specialVersion ? (block + 8) % blockCount : block;
                // For version 24, blocks past index 7 skipped the extra data byte, so writing them
                // one slot earlier keeps their bytes contiguous.
                interleavedBlockArr[target].bytes[(specialVersion && target > 7) ? dataLength - 1 : dataLength] = bArr[offset];
                offset++;
            }
        }
        // Any leftover or missing input byte means the stream did not match the layout.
        if (offset != bArr.length) {
            throw new IllegalArgumentException();
        }
        return interleavedBlockArr;
    }
}
