/*
 * Holds one string and renders it between angle brackets, so a null text prints as "<null>".
 */
package unnamed;

public final class BracketedText {
    private String text;

    public BracketedText(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return "<" + this.text + '>';
    }
}
