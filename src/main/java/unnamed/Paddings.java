/*
 * Copies the first three getDividerPadding entries into fields. A shorter array throws
 * ArrayIndexOutOfBoundsException, and any extra entries are ignored.
 */
package unnamed;

public final class Paddings {
    public Paddings(getDividerPadding[] paddings) {
        this.first = paddings[0];
        this.second = paddings[1];
        this.third = paddings[2];
    }



    final getDividerPadding first;
    final getDividerPadding second;
    final getDividerPadding third;
}
