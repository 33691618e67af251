/*
 * Single query for whether a source rect hint is enabled.
 */
package unnamed;

public interface SourceRectHintSupport {
  boolean isSourceRectHintEnabled();
}
