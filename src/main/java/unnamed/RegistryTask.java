package unnamed;

/** Restores a module's cached services into its service registry. */
public class RegistryTask implements Runnable {
    private final ModuleRegistry.ServiceRegistry registry;

    public RegistryTask(ModuleRegistry.ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void run() {
        registry.serviceMap.putAll(registry.serviceCache.load());
    }
}
