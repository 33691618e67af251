package unnamed;

/**  Marker for navigation events  */
public interface Marker {

}
