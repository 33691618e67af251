/*
 * Injectable holder that keeps the one HolderDependency given at construction.
 */
package unnamed;

public final class HotspotHolder {
    private final HolderDependency dependency;

    @Injectable
    public HotspotHolder(HolderDependency dependency) {
        this.dependency = dependency;
    }
}
