/*
 * Each get builds a new ToolbarBinding from a fresh ContainerState and the source's value cast to
 * Toolbar3.
 */
package unnamed;

public final class ToolbarBindingFactory implements ValueProvider {
   private DependencySource provider;

   public ToolbarBindingFactory(DependencySource source) {
      this.provider = source;
   }

   @Override
   public final Object get() {
      return new ToolbarBinding(new ContainerState(), (Toolbar3)this.provider.get());
   }
}
