/*
 * Plain holder for two strings, first and second.
 */
package unnamed;

public class TextPair {
    public String first;
    public String second;
}
