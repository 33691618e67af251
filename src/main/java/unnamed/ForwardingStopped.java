/*
 * Marker interface with no members of its own beyond BaseMarker.
 */
package unnamed;

public interface ForwardingStopped extends BaseMarker {

}
