/*
 * Samples a dimensionX by dimensionY grid of modules out of a bit image through a perspective
 * mapping, producing a new BitImage with one bit per module. sampleGrid builds the mapping from
 * two sets of four corner points and delegates to sampleGridTransformed. That method works row by
 * row: it fills a buffer with cell centres, maps them through the transform, clamps points lying
 * at most one pixel outside the image at both ends of the row, then copies each sampled pixel into
 * the output. A point further outside, or an out-of-range read, raises NotFoundException.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class PerspectiveGridSampler extends GridSamplerBase {

    @Override
    public final BitImage sampleGrid(
            BitImage image, int dimensionX, int dimensionY,
            float p1ToX, float p1ToY,
            float p2ToX, float p2ToY,
            float p3ToX, float p3ToY,
            float p4ToX, float p4ToY,
            float p1FromX, float p1FromY,
            float p2FromX, float p2FromY,
            float p3FromX, float p3FromY,
            float p4FromX, float p4FromY) throws NotFoundException {

        // The first eight coordinates give one quadrilateral and the last eight the other;
        // PerspectiveMapping builds the mapping between them.
        PerspectiveMapping transform = PerspectiveMapping.quadrilateralToQuadrilateral(p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY, p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY);

        return sampleGridTransformed(image, dimensionX, dimensionY, transform);
    }

    @Override
    public final BitImage sampleGridTransformed(
            BitImage image, int dimensionX, int dimensionY,
            PerspectiveMapping transform) throws NotFoundException {
        // A zero or negative size cannot form a grid and is reported as not found rather than
        // allocating an empty image.
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitImage bits = new BitImage(dimensionX, dimensionY);
        // Holds x,y pairs for one row, so the buffer is twice dimensionX long and is reused for
        // every row.
        int i = dimensionX << 1;
        float[] points = new float[i];
        int y = 0;
        while (y < dimensionY) {
            int max = points.length;
            float iValue = (float) y + 0.5f;
            for (int x = 0; x < max; x += 2) {
                // Sample points sit at cell centres: buffer index 4 is column 2, giving x = 2.5,
                // and every point in row y gets y + 0.5.
                points[x] = (float) (x / 2) + 0.5f;
                points[x + 1] = iValue;
            }
            // map the sample points through the perspective transform
            float a11 = transform.a11;
            float a12 = transform.a12;
            float a13 = transform.a13;
            float a21 = transform.a21;
            float a22 = transform.a22;
            float a23 = transform.a23;
            float a31 = transform.a31;
            float a32 = transform.a32;
            float a33 = transform.a33;
            for (int k = 0; k < max; k += 2) {
                float pointX = points[k];
                float pointY = points[k + 1];
                // Dividing by a13*x + a23*y + a33 makes the mapping projective; with a13 = a23 = 0
                // and a33 = 1 it is a plain affine map.
                float denominator = a13 * pointX + a23 * pointY + a33;
                points[k] = (a11 * pointX + a21 * pointY + a31) / denominator;
                points[k + 1] = (pointX * a12 + pointY * a22 + a32) / denominator;
            }

            int width = image.width;
            int height = image.height;
            boolean nextRow = true;
            // Scans from the left end only while the previous point needed clamping, so slightly
            // overshooting edge points are pulled in and the scan stops at the first point lying
            // inside.
            for (int j = 0; j < max && nextRow; j += 2) {
                int i2 = (int) points[j];
                int i3 = (int) points[j + 1];
                // Casting truncates toward zero, so x = -0.5 becomes 0 and needs no clamp, while x
                // = -1.2 becomes -1 and is pulled to 0; with width 100, x = 100.3 becomes 100 and
                // is pulled to 99, but 101 throws.
                if (i2 < -1 || i2 > width || i3 < -1 || i3 > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (i2 == -1) {
                    points[j] = 0.0f;
                    nextRow = true;
                } else if (i2 == width) {
                    points[j] = (float) (width - 1);
                    nextRow = true;
                } else {
                    nextRow = false;
                }
                // A y overshoot forces another step even when x was inside.
                if (i3 == -1) {
                    points[j + 1] = 0.0f;
                    nextRow = true;
                } else if (i3 == height) {
                    points[j + 1] = (float) (height - 1);
                    nextRow = true;
                }
            }
            boolean nextRow2 = true;
            // Repeats the check from the right end, since the mapping can push either end of the
            // row off the image.
            for (int j2 = max - 2; j2 >= 0 && nextRow2; j2 -= 2) {
                int i4 = (int) points[j2];
                int i5 = (int) points[j2 + 1];
                if (i4 < -1 || i4 > width || i5 < -1 || i5 > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (i4 == -1) {
                    points[j2] = 0.0f;
                    nextRow2 = true;
                } else if (i4 == width) {
                    points[j2] = (float) (width - 1);
                    nextRow2 = true;
                } else {
                    nextRow2 = false;
                }
                if (i5 == -1) {
                    points[j2 + 1] = 0.0f;
                    nextRow2 = true;
                } else if (i5 == height) {
                    points[j2 + 1] = (float) (height - 1);
                    nextRow2 = true;
                }
            }
            for (int j3 = 0; j3 < max; j3 += 2) {
                try {
                    if (image.get((int) points[j3], (int) points[j3 + 1])) {
                        // Column j3/2 goes to word column/32 and bit column%32: j3 = 70 is column
                        // 35, word 1, bit 3.
                        int index = (j3 >> 1) / 32;
                        int[] iArr = bits.bits;
                        // Each output row spans rowSize words, so row y starts at rowSize * y.
                        int i6 = (bits.rowSize * y) + index;
                        iArr[i6] = iArr[i6] | (1 << ((j3 >> 1) & 31));
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
            y++;
        }
        return bits;
    }
}
