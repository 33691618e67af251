/*
 * Joins parts into text with a fixed separator between neighbours, never before the first part or
 * after the last.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    private final String separator;

    public static Joiner of(String separator2) {
        return new Joiner(separator2);
    }

    Joiner(String separator2) {
        this.separator = (String) separator2;
    }

    public final StringBuilder appendTo(StringBuilder builder, Iterator<? extends Object> parts) {
        // An empty iterator leaves the builder untouched.
        if (parts.hasNext()) {
            Object part = parts.next();
            // A null part throws NullPointerException, and the parts before it stay appended.
            Objects.requireNonNull(part);
            builder.append(part instanceof CharSequence ? (CharSequence) part : part.toString());
            while (parts.hasNext()) {
                builder.append(separator);
                Object part2 = parts.next();
                Objects.requireNonNull(part2);
                builder.append(part2 instanceof CharSequence ? (CharSequence) part2 : part2.toString());
            }
        }
        return builder;
    }

    /**
     * For example, of(", ").join of 1 and "a" gives "1, a".
     */
    public final String join(Iterable<? extends Object> parts) {
        Iterator<? extends Object> itr = parts.iterator();
        return appendTo(new StringBuilder(), itr).toString();
    }
}
