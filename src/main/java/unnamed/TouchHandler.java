/*
 * Single-method callback whose onTouch returns a boolean to its caller.
 */
package unnamed;

public interface TouchHandler {
    boolean onTouch();
}
