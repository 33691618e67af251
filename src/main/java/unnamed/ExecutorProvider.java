/*
 * Getter and setter pair for a BiometricViewModelDefaultExecutor held by implementers.
 */
package unnamed;

public interface ExecutorProvider {
    BiometricViewModelDefaultExecutor getExecutor();

    void setExecutor(BiometricViewModelDefaultExecutor executor);
}
