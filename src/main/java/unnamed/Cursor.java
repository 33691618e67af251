/*
 * Mutable holder of a position, a letter, a delimiter and a length, with no behavior.
 */
package unnamed;

public final class Cursor {

    public int position;
    public char letter;
    public char delimiter;
    public int length;
}
