package unnamed;

/**
 * Adds no members beyond those of ProtoSupport.Marker and BaseMarker.
 */
public interface DerivedMarker extends ProtoSupport.Marker, BaseMarker {
}
