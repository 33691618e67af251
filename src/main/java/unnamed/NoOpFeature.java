/*
 * A FeatureRegistry.Feature implementation that adds no members.
 */
package unnamed;

public final class NoOpFeature implements FeatureRegistry.Feature {
}
