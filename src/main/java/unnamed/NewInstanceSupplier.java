/*
 * Supplies a new SuppliedObject on every get call and never reuses one.
 */
package unnamed;

public final class NewInstanceSupplier implements ObjectProvider {
   public final Object get() {
      return new SuppliedObject();
   }
}
