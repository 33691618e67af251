/*
 * A mutable box holding one public int value, shared by reference.
 */
package unnamed;

public final class getSearchManagerSuggestions {
    public int value;
}
