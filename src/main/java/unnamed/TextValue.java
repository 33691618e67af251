package unnamed;

/**
 * Entry that carries text, plus an optional int that the second constructor sets.
 */
final class TextValue extends BaseEntry {
    final boolean hasInt;
    final int intValue;
    final String text;

    TextValue(int i, String str) {
        super(i);
        // hasInt tells readers whether intValue is real; here intValue is only a zero filler.
        this.hasInt = false;
        this.intValue = 0;
        this.text = str;
    }

    TextValue(int i, String str, int i2) {
        super(i);
        this.hasInt = true;
        this.intValue = i2;
        this.text = str;
    }
}
