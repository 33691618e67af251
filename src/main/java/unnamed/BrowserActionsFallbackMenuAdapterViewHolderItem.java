/*
 * Two fixed arrays of short codes. The second holds eleven of the first array's eighteen entries,
 * in a different order.
 */
package unnamed;

public abstract class BrowserActionsFallbackMenuAdapterViewHolderItem {
    public static final String[] values = new String[]{"ndr", "slls", "ecf", "enc", "ebc", "hd", "hd2", "hd3", "hd4", "hd5", "rd", "rd2", "rd3", "ed1", "ed2", "ac", "mg", "dd"};
    public static final String[] valueOf = new String[]{"ecf", "enc", "ebc", "hd3", "hd4", "hd5", "ac", "rd", "ed1", "ed2", "dd"};
}
