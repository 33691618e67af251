/*
 * Interface with no methods, used only as a type to refer to.
 */
package unnamed;

public interface ContentDescriptor {
}
