package unnamed;

/**
 * Adds no members beyond those of ProtoSupport.Marker.
 */
public interface ExtendedMarker extends ProtoSupport.Marker {
}
