/*
 * Declares a type that adds no members beyond those of BackgroundTintSupport.
 */
package unnamed;

public interface DividerBeforeChildProvider extends BackgroundTintSupport {
}
