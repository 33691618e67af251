/*
 * Android input filter that keeps an edit only if the resulting text parses as an integer no
 * greater than the stored maximum.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

final class MaxValueInputFilter implements InputFilter {
    private int max;

    public MaxValueInputFilter(int i) {
        this.max = i;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        try {
            StringBuilder sb = new StringBuilder(spanned);
            // Applies the proposed replacement to a copy of the current text. For example, typing
            // 5 after 12 gives 125, and 125 is what gets compared with max.
            sb.replace(i3, i4, charSequence.subSequence(i, i2).toString());
            // Returning null keeps the edit exactly as typed.
            if (Integer.parseInt(sb.toString()) <= max) {
                return null;
            }
        } catch (NumberFormatException unused) {
        }
        // Returning an empty string rejects the edit. This also happens when the text fails to
        // parse, such as an emptied field or a value beyond int range.
        return "";
    }
}
