/*
 * Table of optional row entries over an inclusive row range, with a lookup that falls back to
 * nearby rows and a plain text dump of every slot.
 */
package unnamed;

import java.util.Formatter;

class FitWindowsFrameLayout {
    final DropDownListViewPreApi33Impl bounds;
    final RowEntry[] entries;

    FitWindowsFrameLayout(DropDownListViewPreApi33Impl bounds) {
        // Builds a new bounds object from the argument rather than keeping the caller's, so the
        // slot indices follow the bounds as they were here.
        this.bounds = new DropDownListViewPreApi33Impl(bounds);
        // One slot per row, both ends included: rows 10 to 14 give five slots.
        this.entries = new RowEntry[(bounds.maxRow - bounds.minRow) + 1];
    }

    // Returns the entry of the row, or else the nearest one up to four rows above or below
    final RowEntry findNearby(int i) {
        // The exact row is not range-checked, so a row outside the bounds throws
        // ArrayIndexOutOfBoundsException.
        RowEntry entry = this.entries[i - this.bounds.minRow];
        if (entry != null) {
            return entry;
        }
        // At each distance the row above is tried before the row below; with minRow 10 and row 12
        // empty, slots 1, 3, 0, 4 are tried in that order.
        for (int i2 = 1; i2 < 5; i2++) {
            int i3 = (i - this.bounds.minRow) - i2;
            if (i3 >= 0) {
                RowEntry before = this.entries[i3];
                if (before != null) {
                    return before;
                }
            }
            int i4 = (i - this.bounds.minRow) + i2;
            RowEntry[] entries = this.entries;
            if (i4 < entries.length) {
                RowEntry after = entries[i4];
                if (after != null) {
                    return after;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        Formatter formatter = new Formatter();
        int i = 0;
        String result;
        try {
            int length = this.entries.length;
            for (int i2 = 0; i2 < length; i2++) {
                RowEntry entry = this.entries[i2];
                if (entry == null) {
                    // Each line starts with the slot index, not the row number; empty slots print
                    // blank columns, filled ones the entry's row and value.
                    formatter.format("%3d:    |   %n", new Object[]{Integer.valueOf(i)});
                } else {
                    formatter.format("%3d: %3d|%3d%n", new Object[]{Integer.valueOf(i), Integer.valueOf(entry.row), Integer.valueOf(entry.value)});
                }
                i++;
            }
            result = formatter.toString();
        } catch (Throwable th) {
            try {
                formatter.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        formatter.close();
        return result;
    }
}
