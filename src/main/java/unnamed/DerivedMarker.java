package unnamed;

/**
 * Adds no members beyond those of ProtoSupport.Marker.
 */
public interface DerivedMarker extends ProtoSupport.Marker {
}
