/*
 * Holds a value plus a present flag, so a present null differs from an absent value.
 */
package unnamed;

public final class OptionalValue {
   public boolean present;
   public Object value;

   public OptionalValue(Object value) {
      this.present = true;
      this.value = value;
   }

   public OptionalValue() {
      this.present = false;
      this.value = null;
   }
}
