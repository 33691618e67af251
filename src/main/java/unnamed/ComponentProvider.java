/*
 * Factory whose get() builds a fresh AssembledComponent on each call from the toolbar settings and
 * feature set its two providers return, plus new default options.
 */
package unnamed;

public final class ComponentProvider implements ObjectFactory {
    private DependencyProvider featuresProvider;
    private DependencyProvider toolbarProvider;

    public ComponentProvider(DependencyProvider toolbarProvider, DependencyProvider featuresProvider) {
        this.toolbarProvider = toolbarProvider;
        this.featuresProvider = featuresProvider;
    }

    @Override
    public final Object get() {
        return new AssembledComponent((ToolbarSettings) this.toolbarProvider.get(), (FeatureSet) this.featuresProvider.get(), new ComponentOptions());
    }
}
