package unnamed;

/** Parses numbers from text, with a fallback for text that is no number. */
public final class NumberParser {
    public static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
