/*
 * Confirms a three-run pattern centre found on a row by scanning the image column through it.
 * crossCheckVertical counts a run of set pixels with runs of unset pixels above and below, then
 * checks those counts against the row's counts and the module size. A point that passes is either
 * merged with an earlier nearby candidate and returned, or stored in candidates and reported to
 * the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class CandidateFinder {
	final int startX;
	final int startY;
	final int searchWidth;
	final int searchHeight;
	final AppCompatToggleButtonInspectionCompanion image;
	final List<PatternCandidate> candidates;
	/**
	 * Scratch counts reused by every crossCheckVertical call and zeroed at its start, so calls on
	 * one instance must not overlap.
	 */
	private final int[] stateCounts;
	private final float moduleSize;
	private final PointCallback callback;

	CandidateFinder(AppCompatToggleButtonInspectionCompanion image,
			int startX, int startY, int width, int height, float moduleSize,
			PointCallback callback) {
		this.image = image;
		this.candidates = new ArrayList<>(5);
		this.startX = startX;
		this.startY = startY;
		this.searchWidth = width;
		this.searchHeight = height;
		this.moduleSize = moduleSize;
		this.stateCounts = new int[3];
		this.callback = callback;
	}

	/**
	 * Passes only when each of the three counts lies within half the module size of it; with
	 * moduleSize 4, counts 3 to 5 pass and 2 or 6 fail.
	 */
	final boolean hasConsistentSizes(int[] stateCount) {
		float moduleSizeLocal = this.moduleSize;
		float maxVariance = moduleSizeLocal / 2.0F;
		for (int i = 0; i < 3; ++i) {
			if (Math.abs(moduleSizeLocal - (float) stateCount[i]) >= maxVariance) {
				return false;
			}
		}
		return true;
	}

	final PatternCandidate crossCheckVertical(int[] stateCount, int startI, int centerJ) {
		int stateCount0 = stateCount[0];
		int stateCount1 = stateCount[1];
		int stateCount2 = stateCount[2];
		// Column of the centre run: with centerJ 20 and row counts 2, 4, 3, centerX is 20 - 3 -
		// 4/2 = 15.
		float centerX = (float) centerJ - (float) stateCount2 - (float) stateCount1 / 2.0F;
		int x = (int) centerX;
		// A run longer than twice the row's centre run ends the check; a centre run of 4 allows at
		// most 8.
		int maxSize1 = stateCount1 << 1;
		int horizontalSum = stateCount0 + stateCount1 + stateCount2;
		AppCompatToggleButtonInspectionCompanion image = this.image;
		int maxY = image.values;
		int i = startI;
		int[] sc = this.stateCounts;
		sc[0] = 0;
		sc[1] = 0;
		sc[2] = 0;
		while (i >= 0 && image.valueOf(x, i) && sc[1] <= maxSize1) {
			sc[1] = sc[1] + 1;
			--i;
		}
		// Reaching the top edge while still inside the centre run leaves no unset run above, so
		// the point is dropped.
		if (i < 0 || sc[1] > maxSize1) {
			return null;
		}
		while (i >= 0 && !image.valueOf(x, i) && sc[0] <= maxSize1) {
			sc[0] = sc[0] + 1;
			--i;
		}
		if (sc[0] > maxSize1) {
			return null;
		}
		// The downward scan starts just below startI and keeps adding to sc[1], so the centre run
		// spans both directions.
		i = startI + 1;
		while (i < maxY && image.valueOf(x, i) && sc[1] <= maxSize1) {
			sc[1] = sc[1] + 1;
			++i;
		}
		if (i == maxY || sc[1] > maxSize1) {
			return null;
		}
		while (i < maxY && !image.valueOf(x, i) && sc[2] <= maxSize1) {
			sc[2] = sc[2] + 1;
			++i;
		}
		if (sc[2] > maxSize1) {
			return null;
		}
		int sum = sc[0] + sc[1] + sc[2];
		// Rejects when the column total differs from the row total by 40% or more: row 12 and
		// column 17 give 25 >= 24.
		if (Math.abs(sum - horizontalSum) * 5 >= horizontalSum << 1) {
			return null;
		}
		boolean consistent = this.hasConsistentSizes(sc);
		float f = Float.NaN;
		float y = consistent ? (float) i - (float) sc[2] - (float) sc[1] / 2.0F : Float.NaN;

		if (!Float.isNaN(y)) {
			float size = (float) ((stateCount[0] + stateCount[1] + stateCount[2])) / 3.0F;
			// Merge with a nearby candidate of similar size, otherwise remember this one
			for (PatternCandidate center : this.candidates) {
				// The new size is the tolerance on both axes; the merged point averages positions
				// and sizes and is returned without being added to candidates.
				if (Math.abs(y - center.y) <= size &&
						(Math.abs(centerX - center.x) <= size &&
								((f = Math.abs(size - center.moduleSize)) <= 1.0F || f <= center.moduleSize)))
				{
					f = center.moduleSize;
					float x2 = (center.x + centerX) / 2.0F;
					float y2 = (center.y + y) / 2.0F;
					float size2 = (f + size) / 2.0F;
					return new PatternCandidate(x2, y2, size2);
				}
			}

			PatternCandidate candidate = new PatternCandidate(centerX, y, size);
			this.candidates.add(candidate);
			PointCallback pointCallback = this.callback;
			if (pointCallback != null) {
				pointCallback.onPointFound(candidate);
			}
		}
		// A newly stored point, like a rejected one, yields null; only a merge returns a point.
		return null;
	}
}
