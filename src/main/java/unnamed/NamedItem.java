/*
 * Interface for types that expose a name as a string.
 */
package unnamed;

public interface NamedItem {

    public abstract String getName();

}
