/*
 * Factory that builds a new KycViewModel on each get call. It pairs a new KycRepository with a
 * toolbar config and feature flags pulled from the two providers at that moment.
 */
package unnamed;

public final class PipelineSupplier implements InstanceFactory {
   private InstanceProvider toolbarProvider;
   private InstanceProvider featuresProvider;

   @Override
   public final Object get() {
      return new KycViewModel(new KycRepository(), (ToolbarConfig) this.toolbarProvider.get(), (FeatureFlags) this.featuresProvider.get());
   }

   public PipelineSupplier(InstanceProvider toolbarProvider, InstanceProvider featuresProvider) {
      this.toolbarProvider = toolbarProvider;
      this.featuresProvider = featuresProvider;
   }
}
