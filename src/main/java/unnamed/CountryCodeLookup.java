/*
 * Maps a numeric code to a country label by its first three digits, using a table of ranges that
 * is built on the first lookup. Each entry in ranges is either one value or an inclusive low and
 * high pair, and the countries entry at the same index holds its label. The lookup scans the
 * entries in insertion order and relies on them being added in ascending order of their low bound.
 * That ordering lets the scan stop at the first range that starts above the prefix. A prefix that
 * falls in a gap or lies beyond the last range gives null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class CountryCodeLookup {
    /**
     * Each array is either {value} or {low, high}, inclusive. Index i lines up with
     * countries.get(i).
     */
    private final List<int[]> ranges;
    /**
     * Labels may repeat, as JP does, when one country owns several ranges.
     */
    private final List<String> countries;
    
    CountryCodeLookup() {
        this.ranges = new ArrayList<int[]>();
        this.countries = new ArrayList<String>();
    }
    
    // Maps the first three digits of the code to a country; the table is filled on first use.
    final String getCountry(final String s) {
        // The table is filled only while it is empty, so later calls skip the whole block.
        synchronized (this) {
            if (this.ranges.isEmpty()) {
                // Entries must stay sorted by their low bound, because the scan below returns null
                // as soon as it meets a range that starts above the prefix.
                this.addRange(new int[] { 0, 19 }, "US/CA");
                this.addRange(new int[] { 30, 39 }, "US");
                this.addRange(new int[] { 60, 139 }, "US/CA");
                this.addRange(new int[] { 300, 379 }, "FR");
                this.addRange(new int[] { 380 }, "BG");
                this.addRange(new int[] { 383 }, "SI");
                this.addRange(new int[] { 385 }, "HR");
                this.addRange(new int[] { 387 }, "BA");
                this.addRange(new int[] { 400, 440 }, "DE");
                this.addRange(new int[] { 450, 459 }, "JP");
                this.addRange(new int[] { 460, 469 }, "RU");
                this.addRange(new int[] { 471 }, "TW");
                this.addRange(new int[] { 474 }, "EE");
                this.addRange(new int[] { 475 }, "LV");
                this.addRange(new int[] { 476 }, "AZ");
                this.addRange(new int[] { 477 }, "LT");
                this.addRange(new int[] { 478 }, "UZ");
                this.addRange(new int[] { 479 }, "LK");
                this.addRange(new int[] { 480 }, "PH");
                this.addRange(new int[] { 481 }, "BY");
                this.addRange(new int[] { 482 }, "UA");
                this.addRange(new int[] { 484 }, "MD");
                this.addRange(new int[] { 485 }, "AM");
                this.addRange(new int[] { 486 }, "GE");
                this.addRange(new int[] { 487 }, "KZ");
                this.addRange(new int[] { 489 }, "HK");
                this.addRange(new int[] { 490, 499 }, "JP");
                this.addRange(new int[] { 500, 509 }, "GB");
                this.addRange(new int[] { 520 }, "GR");
                this.addRange(new int[] { 528 }, "LB");
                this.addRange(new int[] { 529 }, "CY");
                this.addRange(new int[] { 531 }, "MK");
                this.addRange(new int[] { 535 }, "MT");
                this.addRange(new int[] { 539 }, "IE");
                this.addRange(new int[] { 540, 549 }, "BE/LU");
                this.addRange(new int[] { 560 }, "PT");
                this.addRange(new int[] { 569 }, "IS");
                this.addRange(new int[] { 570, 579 }, "DK");
                this.addRange(new int[] { 590 }, "PL");
                this.addRange(new int[] { 594 }, "RO");
                this.addRange(new int[] { 599 }, "HU");
                this.addRange(new int[] { 600, 601 }, "ZA");
                this.addRange(new int[] { 603 }, "GH");
                this.addRange(new int[] { 608 }, "BH");
                this.addRange(new int[] { 609 }, "MU");
                this.addRange(new int[] { 611 }, "MA");
                this.addRange(new int[] { 613 }, "DZ");
                this.addRange(new int[] { 616 }, "KE");
                this.addRange(new int[] { 618 }, "CI");
                this.addRange(new int[] { 619 }, "TN");
                this.addRange(new int[] { 621 }, "SY");
                this.addRange(new int[] { 622 }, "EG");
                this.addRange(new int[] { 624 }, "LY");
                this.addRange(new int[] { 625 }, "JO");
                this.addRange(new int[] { 626 }, "IR");
                this.addRange(new int[] { 627 }, "KW");
                this.addRange(new int[] { 628 }, "SA");
                this.addRange(new int[] { 629 }, "AE");
                this.addRange(new int[] { 640, 649 }, "FI");
                this.addRange(new int[] { 690, 695 }, "CN");
                this.addRange(new int[] { 700, 709 }, "NO");
                this.addRange(new int[] { 729 }, "IL");
                this.addRange(new int[] { 730, 739 }, "SE");
                this.addRange(new int[] { 740 }, "GT");
                this.addRange(new int[] { 741 }, "SV");
                this.addRange(new int[] { 742 }, "HN");
                this.addRange(new int[] { 743 }, "NI");
                this.addRange(new int[] { 744 }, "CR");
                this.addRange(new int[] { 745 }, "PA");
                this.addRange(new int[] { 746 }, "DO");
                this.addRange(new int[] { 750 }, "MX");
                this.addRange(new int[] { 754, 755 }, "CA");
                this.addRange(new int[] { 759 }, "VE");
                this.addRange(new int[] { 760, 769 }, "CH");
                this.addRange(new int[] { 770 }, "CO");
                this.addRange(new int[] { 773 }, "UY");
                this.addRange(new int[] { 775 }, "PE");
                this.addRange(new int[] { 777 }, "BO");
                this.addRange(new int[] { 779 }, "AR");
                this.addRange(new int[] { 780 }, "CL");
                this.addRange(new int[] { 784 }, "PY");
                this.addRange(new int[] { 785 }, "PE");
                this.addRange(new int[] { 786 }, "EC");
                this.addRange(new int[] { 789, 790 }, "BR");
                this.addRange(new int[] { 800, 839 }, "IT");
                this.addRange(new int[] { 840, 849 }, "ES");
                this.addRange(new int[] { 850 }, "CU");
                this.addRange(new int[] { 858 }, "SK");
                this.addRange(new int[] { 859 }, "CZ");
                this.addRange(new int[] { 860 }, "YU");
                this.addRange(new int[] { 865 }, "MN");
                this.addRange(new int[] { 867 }, "KP");
                this.addRange(new int[] { 868, 869 }, "TR");
                this.addRange(new int[] { 870, 879 }, "NL");
                this.addRange(new int[] { 880 }, "KR");
                this.addRange(new int[] { 885 }, "TH");
                this.addRange(new int[] { 888 }, "SG");
                this.addRange(new int[] { 890 }, "IN");
                this.addRange(new int[] { 893 }, "VN");
                this.addRange(new int[] { 896 }, "PK");
                this.addRange(new int[] { 899 }, "ID");
                this.addRange(new int[] { 900, 919 }, "AT");
                this.addRange(new int[] { 930, 939 }, "AU");
                this.addRange(new int[] { 940, 949 }, "AZ");
                this.addRange(new int[] { 955 }, "MY");
                this.addRange(new int[] { 958 }, "MO");
            }
        }
        // Uses only the first three characters. A string shorter than three characters throws
        // StringIndexOutOfBoundsException, and a non-numeric prefix throws NumberFormatException.
        // A prefix such as "-12" parses to -12, which is below the first bound of 0, so the result
        // is null.
        final int prefix = Integer.parseInt(s.substring(0, 3));
        for (int size = this.ranges.size(), i = 0; i < size; ++i) {
            final int[] range = this.ranges.get(i);
            final int low = range[0];
            // Because the ranges are sorted, no later range can match once the prefix is below
            // this one's low bound. For example, "020" passes {0, 19} because 20 is greater than
            // 19, then meets {30, 39}, and since 20 is less than 30 it returns null.
            if (prefix < low) {
                return null;
            }
            int high;
            // A one-element entry covers exactly one value.
            if (range.length == 1) {
                high = low;
            }
            else {
                high = range[1];
            }
            // For example, with "385" the scan passes {300, 379}, {380} and {383}, then matches
            // {385} and returns "HR".
            if (prefix <= high) {
                return this.countries.get(i);
            }
        }
        // This is reached only when the prefix is above every range. For example, 999 is greater
        // than the last value, 958.
        return null;
    }
    
    /**
     * Appends to both lists together, which keeps the range at index i paired with its label.
     */
    private void addRange(final int[] range, final String country) {
        this.ranges.add(range);
        this.countries.add(country);
    }
}
