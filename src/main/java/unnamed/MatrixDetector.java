/*
 * Works on a binary image to locate and sample a rectangular code. It checks that points lie in
 * the image and tallies points in a map. It counts colour changes along lines between points, and
 * ranks those results by count. It also maps a four-corner region onto a regular columns×rows
 * grid.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class MatrixDetector {
    public final BitImage image;
    public final RectangleDetector rectangleDetector;

    public MatrixDetector(BitImage image) throws NotFoundException {
        this.image = image;
        this.rectangleDetector = new RectangleDetector(image);
    }

    /**
     * Accepts x from 0 and y above 0, each below the image width or height.
     */
    public final boolean isValid(GridPoint point) {
        float x = point.x;
        if (x >= 0.0f && x < this.image.width) {
            float y = point.y;
            if (y > 0.0f && y < this.image.height) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tallies how often each point has been seen: an absent key starts at 1, otherwise the count
     * grows by one.
     */
    public static void increment(Map<GridPoint, Integer> table, GridPoint key) {
        Integer count = table.get(key);
        table.put(key, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
    }

    /**
     * The targets are module centres of the grid, paired in order with first, fourth, third and
     * second; columns 10 and rows 12 give (0.5,0.5), (9.5,0.5), (9.5,11.5) and (0.5,11.5).
     */
    public static BitImage sampleGrid(BitImage image, GridPoint first, GridPoint second, GridPoint third, GridPoint fourth, int columns, int rows) throws NotFoundException {
        PerspectiveSampler sampler = PerspectiveSampler.getInstance();
        float lastRow = rows - 0.5f;
        return sampler.sampleGrid(image, columns, rows, 0.5f, 0.5f, columns - 0.5f, 0.5f, columns - 0.5f, lastRow, 0.5f, lastRow, first.x, first.y, fourth.x, fourth.y, third.x, third.y, second.x, second.y);
    }

    // Counts black/white transitions along the line between the two points (Bresenham walk).
    public final ResultPointsAndTransitions transitionsBetween(GridPoint from, GridPoint to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        // For steep lines the axes are swapped, so the loop always steps along the longer axis and
        // visits one pixel per step.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starting the error at −dx/2 puts the step to the next minor-axis row near the halfway
        // point.
        int error = (-dx) / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        // The start pixel sets the initial colour, so the first sample never counts as a
        // transition.
        boolean inBlack = this.image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        int transitions = 0;
        // The end pixel is not sampled; from (0,0) to (4,0) over black, white, white, black it
        // samples x 0 to 3 and counts 2.
        for (; fromX != toX; fromX += xStep) {
            boolean isBlack = this.image.get(steep ? fromY : fromX, steep ? fromX : fromY);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (fromY == toY) {
                    break;
                }
                fromY += yStep;
                error -= dx;
            }
        }
        return new ResultPointsAndTransitions(from, to, transitions);
    }

    /**
     * Holds the two endpoints and the transition count between them; the constructor with the byte
     * argument only delegates.
     */
    public static final class ResultPointsAndTransitions {
        public final GridPoint from;
        public final GridPoint to;
        public final int transitions;

        private ResultPointsAndTransitions(GridPoint from, GridPoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        ResultPointsAndTransitions(GridPoint from, GridPoint to, int transitions, byte b) {
            this(from, to, transitions);
        }

        @Override // java.lang.Object
        public final String toString() {
            return new StringBuilder().append(this.from).append("/").append(this.to).append('/').append(this.transitions).toString();
        }
    }

    /**
     * Orders results by ascending transition count; counts are never negative, so subtraction
     * gives the sign.
     */
    public static final class TransitionsComparator implements Serializable, Comparator<ResultPointsAndTransitions> {
        private TransitionsComparator() {
        }

        public TransitionsComparator(byte b) {
            this();
        }

        @Override // java.util.Comparator
        public final int compare(ResultPointsAndTransitions first, ResultPointsAndTransitions second) {
            return first.transitions - second.transitions;
        }
    }
}
