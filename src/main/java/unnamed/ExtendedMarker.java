package unnamed;

/**
 * Adds no members beyond those of ProtoSupport.Marker and BaseMarker.
 */
public interface ExtendedMarker extends ProtoSupport.Marker, BaseMarker {
}
