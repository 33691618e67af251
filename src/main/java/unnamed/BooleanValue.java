/*
 * Value whose content is read as a primitive boolean through getBoolean.
 */
package unnamed;

public interface BooleanValue extends ValueMarker {
    boolean getBoolean();
}
