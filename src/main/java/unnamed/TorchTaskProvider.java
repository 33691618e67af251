/*
 * Factory whose each get call builds a new TorchTask from a fresh TaskConfig and a dependency
 * taken from the supplier.
 */
package unnamed;

public final class TorchTaskProvider implements ObjectFactory {
   private InstanceSource supplier;

   public TorchTaskProvider(InstanceSource supplier) {
      this.supplier = supplier;
   }

   @Override
   public final Object get() {
      TaskConfig config = new TaskConfig();
      TaskDependency dependency = (TaskDependency) this.supplier.get();
      return new TorchTask(config, dependency);
   }
}
