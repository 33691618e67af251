/*
 * Looks for two fixed run-length patterns of set and unset pixels in a binary image and records
 * the first and last rows where each appears. locate gets the image's matrix and calls scan,
 * repeating it on an end-to-end turned copy if nothing is found. scan calls findCorners, which
 * runs findPatternRows once per pattern. That method walks rows with findPattern, which measures
 * pixel runs along one row and scores each candidate with varianceOf. Results come back as eight
 * points in fixed slots.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FitWindowsViewGroup {
    /**
     * findPatternRows returns top start, top end, bottom start, bottom end; slots 0 and 1 get the
     * first pattern's start points, 4 and 5 its end points, 2 and 3 the second pattern's end
     * points, 6 and 7 its start points.
     */
    private static final int[] firstCornerSlots = {0, 4, 1, 5};
    private static final int[] secondCornerSlots = {6, 2, 7, 3};
    /**
     * Relative run widths, starting with a set run and alternating; they sum to 17 and 18 units,
     * which varianceOf scales against the measured total.
     */
    private static final int[] firstPattern = {8, 1, 1, 1, 1, 1, 1, 3};
    private static final int[] secondPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static DetectorOutput locate(BinaryImage image) throws NotFoundException {
        // The matrix is built once and cached on the image, so later calls reuse it.
        if (image.matrix == null) {
            image.matrix = image.binarizer.createMatrix();
        }
        AppCompatToggleButtonInspectionCompanion matrix = image.matrix;
        List<ImagePoint[]> results = scan(matrix);
        if (results.isEmpty()) {
            // retry with the matrix turned by 180 degrees
            matrix = matrix.copy();
            int width = matrix.width;
            ButtonBarLayout topRow = new ButtonBarLayout(width);
            ButtonBarLayout bottomRow = new ButtonBarLayout(width);
            int height = matrix.height;
            int i2 = 0;
            // Rows i and height-1-i are swapped and each is reversed; for odd heights the middle
            // row meets itself and is only reversed, so height 5 runs i over 0, 1 and 2.
            while (i2 < (height + 1) / 2) {
                topRow = matrix.getRow(i2, topRow);
                bottomRow = matrix.getRow((height - 1) - i2, bottomRow);
                topRow.reverse();
                bottomRow.reverse();
                int[] bottomBits = bottomRow.bits;
                int[] matrixBits = matrix.bits;
                int rowSize = matrix.rowSize;
                // Both rows were read before either copy, so writing the bottom row into the top
                // slot cannot spoil the top row's data.
                System.arraycopy(bottomBits, 0, matrixBits, i2 * rowSize, rowSize);
                int[] topBits = topRow.bits;
                int[] matrixBits2 = matrix.bits;
                int rowSize2 = matrix.rowSize;
                System.arraycopy(topBits, 0, matrixBits2, ((height - i2) - 1) * rowSize2, rowSize2);
                i2++;
            }
            results = scan(matrix);
        }
        return new DetectorOutput(matrix, results);
    }

    private static List<ImagePoint[]> scan(AppCompatToggleButtonInspectionCompanion matrix) {
        List<ImagePoint[]> results = new ArrayList<>();
        // At most one result is produced, only when the image has rows and either slot 0 or slot 3
        // was filled.
        if (matrix.height > 0) {
            ImagePoint[] corners = findCorners(matrix, 0, 0);
            if (corners[0] != null || corners[3] != null) {
                results.add(corners);
            }
        }
        return results;
    }

    private static ImagePoint[] findCorners(AppCompatToggleButtonInspectionCompanion matrix, int startRow, int startColumn) {
        int height = matrix.height;
        int width = matrix.width;
        ImagePoint[] corners = new ImagePoint[8];
        ImagePoint[] firstPoints = findPatternRows(matrix, height, width, 0, 0, firstPattern);
        for (int i5 = 0; i5 < firstCornerSlots.length; i5++) {
            corners[firstCornerSlots[i5]] = firstPoints[i5];
        }
        // The second search starts at the first pattern's top end point, so it looks from that
        // column and row onward; with no first match it starts at row 0, column 0.
        ImagePoint point = corners[4];
        if (point != null) {
            startColumn = (int) point.x;
            startRow = (int) corners[4].y;
        }
        ImagePoint[] secondPoints = findPatternRows(matrix, height, width, startRow, startColumn, secondPattern);
        for (int i6 = 0; i6 < secondCornerSlots.length; i6++) {
            corners[secondCornerSlots[i6]] = secondPoints[i6];
        }
        return corners;
    }

    // Finds the first and last rows that contain the pattern in a roughly fixed column range
    private static ImagePoint[] findPatternRows(AppCompatToggleButtonInspectionCompanion matrix, int height, int width, int startRow, int startColumn, int[] pattern) {
        boolean found;
        ImagePoint[] points = new ImagePoint[4];
        int[] counters = new int[pattern.length];
        while (true) {
            // Rows are sampled five apart until one matches, then the loop below steps up one row
            // at a time to the first row that still matches.
            if (startRow >= height) {
                found = false;
                break;
            }
            int[] location = findPattern(matrix, startColumn, startRow, width, false, pattern, counters);
            if (location != null) {
                while (startRow > 0) {
                    int[] previous = findPattern(matrix, startColumn, startRow - 1, width, false, pattern, counters);
                    if (previous != null) {
                        startRow--;
                        location = previous;
                    } else {
                        points[0] = new ImagePoint((float) location[0], (float) startRow);
                        points[1] = new ImagePoint((float) location[1], (float) startRow);
                        found = true;
                        break;
                    }
                }
                points[0] = new ImagePoint((float) location[0], (float) startRow);
                points[1] = new ImagePoint((float) location[1], (float) startRow);
                found = true;
                break;
            }
            startRow += 5;
        }
        int row = startRow + 1;
        if (found) {
            int[] columns = {(int) points[0].x, (int) points[1].x};
            int skipped = 0;
            // Tracks the pattern downward; a row counts only if both ends lie within 4 pixels of
            // the previous match, and tracking stops at the 27th miss in a row.
            while (row < height) {
                int[] next = findPattern(matrix, columns[0], row, width, false, pattern, counters);
                if (next != null && Math.abs(columns[0] - next[0]) < 5 && Math.abs(columns[1] - next[1]) < 5) {
                    columns = next;
                    skipped = 0;
                } else if (skipped > 25) {
                    break;
                } else {
                    skipped++;
                }
                row++;
            }
            // Subtracting the trailing misses lands on the last matching row: last match at 40
            // followed by misses stops at row 67, giving 67 - 26 - 1 = 40.
            int lastRow = (row - skipped) - 1;
            points[2] = new ImagePoint((float) columns[0], (float) lastRow);
            points[3] = new ImagePoint((float) columns[1], (float) lastRow);
            row = lastRow;
        }
        // Matches spanning fewer than 10 rows are discarded; with no match the difference is 1 and
        // the points are already null.
        if (row - startRow < 10) {
            Arrays.fill(points, null);
        }
        return points;
    }

    private static int[] findPattern(AppCompatToggleButtonInspectionCompanion matrix, int column, int row, int width, boolean z, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int steps = 0;
        int start = column;
        // Backs up over at most three set pixels to the left so a bar that begins just before the
        // column is measured whole.
        while (matrix.isSet(start, row) && start > 0 && steps < 3) {
            steps++;
            start--;
        }
        int position = 0;
        int patternStart = start;
        int x = start;
        for (; x < width; x++) {
            // z is the colour that ends the current run; starting with false makes the first
            // counted run one of set pixels.
            if (matrix.isSet(x, row) != z) {
                counters[position] = counters[position] + 1;
            } else {
                if (position == pattern.length - 1) {
                    if (varianceOf(counters, pattern) < 0.42f) {
                        // Returns the column where the pattern starts and the first column past
                        // its last run.
                        return new int[]{patternStart, x};
                    }
                    // On a failed match the window slides two runs so a set run stays first: the
                    // start moves past the first two widths and the other counts shift left by
                    // two.
                    patternStart += counters[0] + counters[1];
                    int length = position - 1;
                    System.arraycopy(counters, 2, counters, 0, length);
                    counters[length] = 0;
                    counters[position] = 0;
                    position--;
                } else {
                    position++;
                }
                counters[position] = 1;
                z = !z;
            }
        }
        // A pattern that reaches the end of the row is checked once more, ending at the last
        // column.
        if (position == pattern.length - 1 && varianceOf(counters, pattern) < 0.42f) {
            return new int[]{patternStart, x - 1};
        }
        return null;
    }

    private static float varianceOf(int[] counters, int[] pattern) {
        int length = counters.length;
        int i = 0;
        int total = 0;
        int patternTotal = 0;
        for (int i4 = 0; i4 < length; i4++) {
            total += counters[i4];
            patternTotal += pattern[i4];
        }
        // Runs narrower than one pixel per pattern unit can never match.
        if (total < patternTotal) {
            return Float.POSITIVE_INFINITY;
        }
        // For the 17-unit pattern with runs totalling 34, the unit is 2, expected widths are 16,
        // 2, 2, 2, 2, 2, 2, 6, and any run more than 1.6 pixels off is rejected.
        float unit = ((float) total) / ((float) patternTotal);
        float totalVariance = 0.0f;
        while (i < length) {
            float difference = ((float) counters[i]) - (((float) pattern[i]) * unit);
            float variance = difference > 0.0f ? difference : -difference;
            if (variance > 0.8f * unit) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
            i++;
        }
        // The score is the total deviation per pixel, which findPattern compares against 0.42.
        return totalVariance / ((float) total);
    }
}
