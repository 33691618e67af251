package unnamed;

/**
 * Marker interface that adds no members to setSupportBackgroundTintList.
 */
public interface KeyManagerWrapper extends setSupportBackgroundTintList {
}
