/*
 * Looks up a registry class by name once, when this class loads. If that class is present, it
 * reflectively calls the class's static getEmptyRegistry. A missing class or any failing call
 * falls back to ExtensionRegistryBase.EMPTY.
 */
package unnamed;

import java.lang.reflect.Method;

final class ExtensionRegistryLoader {
  private static Class<?> registryClass = loadRegistryClass();

  private static Class<?> loadRegistryClass() {
    Class<?> registryClass;
    try {
      registryClass = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      // A missing class is stored as null, so invokeStatic then skips reflection entirely.
      registryClass = null;
    }
    return registryClass;
  }

  public static ExtensionRegistryBase getEmptyRegistry() {
    ExtensionRegistryBase emptyRegistry = invokeStatic("getEmptyRegistry");
    return emptyRegistry == null ? ExtensionRegistryBase.EMPTY : emptyRegistry;
  }

  private static final ExtensionRegistryBase invokeStatic(String methodName) {
    Class<?> registry = registryClass;
    if (registry == null) {
      return null;
    }
    try {
      // getDeclaredMethod finds only methods declared on that class itself.
      Method method = registry.getDeclaredMethod(methodName);
      return (ExtensionRegistryBase) method.invoke(null);
    } catch (Exception e) {
      return null;
    }
  }
}
