/*
 * Exposes a single ProviderResult through a no-argument getter.
 */
package unnamed;

public interface ResultProvider {
   ProviderResult getResult();
}
