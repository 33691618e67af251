package unnamed;

/**
 * Declares no members; types implement it only to carry this tag.
 */
public interface EmptyMarker {
}
