package unnamed;

public final class SuggestionsAdapterChildViewCache {

    public int ICustomTabsCallbackStub;
    public int asBinder;

    // Moves up to four chars whose bit in l equals i to the front, the rest follow in order
    public static char[] valueOf(long l, char[] chars, int i) {
        // Matches go to slots 0-3 until four are placed. Other chars fill from index 4, and once
        // the tail is full they continue at offset1.
        int offset1 = 0;
        int offset2 = 4;
        char[] arr2 = new char[chars.length];
        for (int z = 0; z < chars.length; z++) {
            if (((l >>> z) & 1) == i && offset1 < 4) {
                arr2[offset1] = chars[z];
            } else {
                if (offset2 < arr2.length) {
                    arr2[offset2] = chars[z];
                    offset2++;
                    continue;
                }
                arr2[offset1] = chars[z];
            }
            offset1++;
        }
        return arr2;
    }
}
