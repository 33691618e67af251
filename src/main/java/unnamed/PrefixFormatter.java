/*
 * Formats values split at 10000: below it, the code (3202) and the value unchanged; otherwise,
 * (3203) and the value minus 10000.
 */
package unnamed;

public final class PrefixFormatter extends BaseFormatter{

    public PrefixFormatter(FormatterInput buttonBarLayout) {
        super(buttonBarLayout);
    }

    @Override
    protected final void appendCode(StringBuilder str, int start) {
        if(start < 10000) {
            str.append("(3202)");
        } else {
            str.append("(3203)");
        }

    }

    @Override
    protected final int adjustValue(int start) {
        // For example, 12345 gets (3203) and becomes 2345, and 9999 keeps its value.
        return start < 10000 ? start : start - 10000;
    }
}
