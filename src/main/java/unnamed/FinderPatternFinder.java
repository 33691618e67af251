package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Collects finder pattern candidates from one BitMatrix. A candidate enters possibleCenters only
 * after the vertical, horizontal and diagonal cross-checks all agree.
 */
public final class FinderPatternFinder {
    public final BitMatrix image;
    private final ResultPointCallback resultPointCallback;
    public final List<FinderPattern> possibleCenters;
    public boolean skipped;
    /**
     * Scratch counts reused by every cross-check. Each check zeroes the array first, so no counts
     * carry over from one call to the next.
     */
    private final int[] stateCount;

    /**
     * A comparator that orders FinderPatterns by the distance of their estimated module size
     * from the average, furthest first.
     */
    public static final class FurthestFromAverageComparator implements Serializable, Comparator {
        private final float averageModuleSize;

        /**
         * The byte argument is ignored and only selects this public constructor.
         */
        public FurthestFromAverageComparator(float f, byte b) {
            this(f);
        }

        private FurthestFromAverageComparator(float f) {
            this.averageModuleSize = f;
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            FinderPattern first = (FinderPattern) obj;
            FinderPattern second = (FinderPattern) obj2;
            // The deviations are compared second against first, so a larger deviation sorts first.
            float abs = Math.abs(second.estimatedModuleSize - this.averageModuleSize);
            float abs2 = Math.abs(first.estimatedModuleSize - this.averageModuleSize);
            return Float.compare(abs, abs2);
        }
    }

    /**
     * A comparator that orders FinderPatterns by their number of observations and
     *    secondly by their closeness to the average module size
     */
    public static final class ClosestToAverageComparator implements Serializable, Comparator {
        private final float averageModuleSize;

        public ClosestToAverageComparator(float f, byte b) {
            this(f);
        }

        private ClosestToAverageComparator(float f) {
            this.averageModuleSize = f;
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            FinderPattern first = (FinderPattern) obj;
            FinderPattern second = (FinderPattern) obj2;
            // Comparing second before first puts higher observation counts first. Equal counts
            // fall back to the smaller deviation.
            int compare = Integer.compare(second.count, first.count);
            if (compare == 0) {
                return Float.compare(Math.abs(first.estimatedModuleSize - this.averageModuleSize), Math.abs(second.estimatedModuleSize - this.averageModuleSize));
            }
            return compare;
        }
    }

    public FinderPatternFinder(BitMatrix bitMatrix, ResultPointCallback callback) {
        this.image = bitMatrix;
        this.possibleCenters = new ArrayList<>();
        this.stateCount = new int[5];
        this.resultPointCallback = callback;
    }

    /**
     * @param stateCount count of black/white/black/white/black pixels just read
     * @return true iff the proportions of the counts is close enough to the 1/1/3/1/1 ratios
     *         used by finder patterns to be considered a match
     */
    public static boolean foundPatternCross(int[] stateCount) {
        int total = 0;
        for (int index = 0; index < 5; index++) {
            int count = stateCount[index];
            if (count == 0) {
                return false;
            }
            total += count;
        }
        // Each of the seven modules needs at least one pixel.
        if (total < 7) {
            return false;
        }
        float moduleSize = ((float) total) / 7.0f;
        float maxVariance = moduleSize / 2.0f;
        // Example: counts 3,3,9,3,3 give total 21, module size 3 and variance 1.5. So each outer
        // run must be 2 to 4 and the center 5 to 13.
        if (Math.abs(moduleSize - ((float) stateCount[0])) < maxVariance && Math.abs(moduleSize - ((float) stateCount[1])) < maxVariance && Math.abs((3.0f * moduleSize) - ((float) stateCount[2])) < 3.0f * maxVariance && Math.abs(moduleSize - ((float) stateCount[3])) < maxVariance && Math.abs(moduleSize - ((float) stateCount[4])) < maxVariance) {
            return true;
        }
        return false;
    }

    /**
     * After a horizontal scan finds a potential finder pattern, this method
     * "cross-checks" by scanning diagonally through the center of the possible
     * finder pattern to see if the same proportion is detected.
     *
     * @param centerI row of the possible finder pattern center
     * @param centerJ column of the possible finder pattern center
     * @return true if proportions are withing expected limits
     */
    private boolean crossCheckDiagonal(int centerI, int centerJ) {
        // The up-left and down-right runs are counted into the same five slots, so the center slot
        // gets both halves.
        int[] stateCount = this.stateCount;
        for (int index = 0; index < stateCount.length; index++) {
            stateCount[index] = 0;
        }
        int offset = 0;
        // Both coordinates drop by the same offset, and image.get takes column then row. The
        // bounds test keeps both coordinates at zero or above.
        while (centerI >= offset && centerJ >= offset && this.image.get(centerJ - offset, centerI - offset)) {
            stateCount[2] = stateCount[2] + 1;
            offset++;
        }
        // An empty center means the starting pixel itself is white.
        if (stateCount[2] == 0) {
            return false;
        }
        while (centerI >= offset && centerJ >= offset && !this.image.get(centerJ - offset, centerI - offset)) {
            stateCount[1] = stateCount[1] + 1;
            offset++;
        }
        if (stateCount[1] == 0) {
            return false;
        }
        while (centerI >= offset && centerJ >= offset && this.image.get(centerJ - offset, centerI - offset)) {
            stateCount[0] = stateCount[0] + 1;
            offset++;
        }
        if (stateCount[0] == 0) {
            return false;
        }
        int height = this.image.height;
        int width = this.image.width;
        // Starts at 1 because offset 0 already counted the center pixel.
        int step = 1;
        while (true) {
            int row = centerI + step;
            if (row >= height) {
                break;
            }
            int column = centerJ + step;
            if (column >= width || !this.image.get(column, row)) {
                break;
            }
            stateCount[2] = stateCount[2] + 1;
            step++;
        }
        while (true) {
            int row = centerI + step;
            if (row >= height) {
                break;
            }
            int column = centerJ + step;
            if (column >= width || this.image.get(column, row)) {
                break;
            }
            stateCount[3] = stateCount[3] + 1;
            step++;
        }
        if (stateCount[3] == 0) {
            return false;
        }
        while (true) {
            int row = centerI + step;
            if (row >= height) {
                break;
            }
            int column = centerJ + step;
            if (column >= width || !this.image.get(column, row)) {
                break;
            }
            stateCount[4] = stateCount[4] + 1;
            step++;
        }
        if (stateCount[4] == 0) {
            return false;
        }
        int total = 0;
        for (int count : stateCount) {
            if (count == 0) {
                return false;
            }
            total += count;
        }
        if (total < 7) {
            return false;
        }
        float totalSize = (float) total;
        float moduleSize = totalSize / 7.0f;
        // Dividing by 1.333 allows about three quarters of a module of error, looser than the half
        // module in foundPatternCross. Example: total 14 gives module size 2 and variance about
        // 1.5, so each outer run may be 1 to 3 and the center 2 to 10.
        float maxVariance = moduleSize / 1.333f;
        if (Math.abs(moduleSize - ((float) stateCount[0])) >= maxVariance || Math.abs(moduleSize - ((float) stateCount[1])) >= maxVariance || Math.abs((3.0f * moduleSize) - ((float) stateCount[2])) >= 3.0f * maxVariance || Math.abs(moduleSize - ((float) stateCount[3])) >= maxVariance || Math.abs(moduleSize - ((float) stateCount[4])) >= maxVariance) {
            return false;
        }
        return true;
    }

    /**
     * After a horizontal scan finds a potential finder pattern, this method
     * "cross-checks" by scanning vertically through the center of the possible
     * finder pattern to see if the same proportion is detected.
     *
     * @param startI row where the pattern starts
     * @param centerJ center of the section that appears to cross a finder pattern
     * @param maxCount maximum reasonable number of modules that should be
     *  observed in any reading state, based on the results of the horizontal scan
     * @param originalStateCountTotal The original state count total.
     * @return vertical center of the finder pattern, as a {@code float}, or {@link Float#NaN} if this cannot
     *  be determined
     */
    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        BitMatrix bitMatrix = this.image;
        int height = bitMatrix.height;
        int[] stateCount = this.stateCount;
        for (int i = 0; i < stateCount.length; i++) {
            stateCount[i] = 0;
        }
        // Walks up from startI through the center, the white ring and the outer black ring. Each
        // ring run is capped by maxCount.
        int upRow = startI;
        while (upRow >= 0 && bitMatrix.get(centerJ, upRow)) {
            stateCount[2] = stateCount[2] + 1;
            upRow--;
        }
        // Reaching the top edge inside the center means the pattern is cut off.
        if (upRow < 0) {
            return Float.NaN;
        }
        while (upRow >= 0 && !bitMatrix.get(centerJ, upRow) && stateCount[1] <= maxCount) {
            stateCount[1] = stateCount[1] + 1;
            upRow--;
        }
        if (upRow < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (upRow >= 0 && bitMatrix.get(centerJ, upRow) && stateCount[0] <= maxCount) {
            stateCount[0] = stateCount[0] + 1;
            upRow--;
        }
        // The outer top run may end at the image edge; only its length is limited.
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        int downRow = startI + 1;
        while (downRow < height && bitMatrix.get(centerJ, downRow)) {
            stateCount[2] = stateCount[2] + 1;
            downRow++;
        }
        // downRow equal to height means the scan ran off the bottom.
        if (downRow == height) {
            return Float.NaN;
        }
        // Downward runs stop at maxCount and then fail. So the bottom rings must be shorter than
        // maxCount, while the top rings may equal it.
        while (downRow < height && !bitMatrix.get(centerJ, downRow) && stateCount[3] < maxCount) {
            stateCount[3] = stateCount[3] + 1;
            downRow++;
        }
        if (downRow == height || stateCount[3] >= maxCount) {
            return Float.NaN;
        }
        while (downRow < height && bitMatrix.get(centerJ, downRow) && stateCount[4] < maxCount) {
            stateCount[4] = stateCount[4] + 1;
            downRow++;
        }
        if (stateCount[4] >= maxCount) {
            return Float.NaN;
        }
        // Rejects when the vertical total differs from the horizontal one by 40% or more. For a
        // total of 70, a difference of 28 fails.
        if (Math.abs((((stateCount[0] + stateCount[1]) + stateCount[2]) + stateCount[3]) + stateCount[4] - originalStateCountTotal) * 5 >= originalStateCountTotal << 1) {
            return Float.NaN;
        }
        if (foundPatternCross(stateCount)) {
            // downRow is one past the bottom ring. Stepping back over the bottom two runs and half
            // the center gives the center row, e.g. 50 - (3 + 3) - 9/2 = 39.5.
            return ((float) downRow) - ((((float) stateCount[4]) + ((float) stateCount[3])) + (((float) stateCount[2]) / 2.0f));
        }
        return Float.NaN;
    }

    /**
     * Like {@link #crossCheckVertical(int, int, int, int)}, but scans horizontally through
     * the center of the possible finder pattern.
     *
     * @param startJ column where the pattern starts
     * @param centerI center of the section that appears to cross a finder pattern
     * @param maxCount maximum reasonable number of modules that should be observed in any
     *                 reading state, based on the results of the horizontal scan
     * @param originalStateCountTotal The original state count total.
     * @return horizontal center of the finder pattern, as a {@code float}, or {@link Float#NaN} if this cannot be determined
     */
    private float crossCheckHorizontal(int startJ, int centerI, int maxCount, int originalStateCountTotal) {
        BitMatrix bitMatrix = this.image;
        int width = bitMatrix.width;
        int[] stateCount = this.stateCount;
        for (int i = 0; i < stateCount.length; i++) {
            stateCount[i] = 0;
        }
        int leftColumn = startJ;
        while (leftColumn >= 0 && bitMatrix.get(leftColumn, centerI)) {
            stateCount[2] = stateCount[2] + 1;
            leftColumn--;
        }
        if (leftColumn < 0) {
            return Float.NaN;
        }
        while (leftColumn >= 0 && !bitMatrix.get(leftColumn, centerI) && stateCount[1] <= maxCount) {
            stateCount[1] = stateCount[1] + 1;
            leftColumn--;
        }
        if (leftColumn < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (leftColumn >= 0 && bitMatrix.get(leftColumn, centerI) && stateCount[0] <= maxCount) {
            stateCount[0] = stateCount[0] + 1;
            leftColumn--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        int rightColumn = startJ + 1;
        while (rightColumn < width && bitMatrix.get(rightColumn, centerI)) {
            stateCount[2] = stateCount[2] + 1;
            rightColumn++;
        }
        if (rightColumn == width) {
            return Float.NaN;
        }
        while (rightColumn < width && !bitMatrix.get(rightColumn, centerI) && stateCount[3] < maxCount) {
            stateCount[3] = stateCount[3] + 1;
            rightColumn++;
        }
        if (rightColumn == width || stateCount[3] >= maxCount) {
            return Float.NaN;
        }
        while (rightColumn < width && bitMatrix.get(rightColumn, centerI) && stateCount[4] < maxCount) {
            stateCount[4] = stateCount[4] + 1;
            rightColumn++;
        }
        if (stateCount[4] >= maxCount) {
            return Float.NaN;
        }
        // This is tighter than the vertical check: a difference of 20% or more fails, so 14 for a
        // total of 70.
        if (Math.abs((((stateCount[0] + stateCount[1]) + stateCount[2]) + stateCount[3]) + stateCount[4] - originalStateCountTotal) * 5 >= originalStateCountTotal) {
            return Float.NaN;
        }
        if (foundPatternCross(stateCount)) {
            return ((float) rightColumn) - ((((float) stateCount[4]) + ((float) stateCount[3])) + (((float) stateCount[2]) / 2.0f));
        }
        return Float.NaN;
    }

    /**
     * <p>This is called when a horizontal scan finds a possible finder pattern. It will
     * look for a "cross-check" vertically, horizontally and diagonally to verify
     * that the pattern is likely to be a finder pattern.</p>
     *
     * @param stateCount reading state module counts from horizontal scan
     * @param i row where finder pattern may be found
     * @param j end of possible finder pattern in row
     * @return {@code true} if a finder pattern candidate was found this time
     */
    public final boolean handlePossibleCenter(int[] stateCount, int i, int j) {
        // All reads of the caller's counts happen here, before the cross-checks overwrite the
        // shared scratch array.
        int partialTotal = stateCount[0] + stateCount[1];
        int stateCountTotal = partialTotal + stateCount[2] + stateCount[3] + stateCount[4];
        // j is the end of the run. Example: j = 40 with counts 3,3,9,3,3 gives 40 - 3 - 3 - 4.5 =
        // 29.5, truncated to 29.
        int centerJ = (int) (j - stateCount[4] - stateCount[3] - stateCount[2] / 2.0f);
        // The center run width becomes maxCount, so no ring may be wider than the horizontal
        // center. The vertical result supplies the row for the horizontal check, and both refined
        // values feed the diagonal check.
        float crossCheckVertical = crossCheckVertical(i, centerJ, stateCount[2], stateCountTotal);
        if (!Float.isNaN(crossCheckVertical)) {
            float crossCheckHorizontal = crossCheckHorizontal(centerJ, (int) crossCheckVertical, stateCount[2], stateCountTotal);
            if (!Float.isNaN(crossCheckHorizontal)) {
                if (crossCheckDiagonal((int) crossCheckVertical, (int) crossCheckHorizontal)) {
                    // Module size comes from the original horizontal counts, not from the
                    // cross-checked ones.
                    float moduleSize = ((float) stateCountTotal) / 7.0f;
                    int index = 0;
                    float centerX = crossCheckHorizontal;
                    while (true) {
                        if (index >= this.possibleCenters.size()) {
                            FinderPattern pattern = new FinderPattern(centerX, crossCheckVertical, moduleSize);
                            this.possibleCenters.add(pattern);
                            ResultPointCallback callback = this.resultPointCallback;
                            if (callback != null) {
                                // The callback fires only for new candidates, never for merges,
                                // and a null callback is allowed.
                                callback.foundPossibleResultPoint(pattern);
                                return true;
                            }
                            return true;
                        }
                        FinderPattern existing = this.possibleCenters.get(index);
                        // aboutEquals takes size, row and column in that order. The first matching
                        // candidate absorbs the new estimate, and the scan stops there.
                        if (existing.aboutEquals(moduleSize, crossCheckVertical, centerX)) {
                            this.possibleCenters.set(index, existing.combineEstimate(crossCheckVertical, centerX, moduleSize));
                            return true;
                        }
                        index++;
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return true iff at least three centers were confirmed at least twice and the total
     *         deviation of all module sizes from their average is at most 5% of the
     *         confirmed centers' total module size
     */
    public final boolean haveMultiplyConfirmedCenters() {
        float totalDeviation = 0.0f;
        int confirmedCount = 0;
        float totalModuleSize = 0.0f;
        for (FinderPattern pattern : this.possibleCenters) {
            if (pattern.count >= 2) {
                confirmedCount++;
                totalModuleSize += pattern.estimatedModuleSize;
            }
        }
        if (confirmedCount < 3) {
            return false;
        }
        // The confirmed total is divided by the number of all candidates. The deviation below is
        // summed over every candidate, confirmed or not.
        float size = totalModuleSize / ((float) this.possibleCenters.size());
        for (FinderPattern pattern : this.possibleCenters) {
            totalDeviation += Math.abs(pattern.estimatedModuleSize - size);
        }
        // Example: three confirmed candidates of size 3 and no others give average 3, deviation 0
        // and limit 0.45, so the result is true.
        return totalDeviation <= 0.05f * totalModuleSize;
    }
}
