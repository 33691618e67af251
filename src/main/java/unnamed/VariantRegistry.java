package unnamed;

import java.util.HashMap;
import java.util.Map;

/** This class is used to register variants and pick an instance of it. */
public final class VariantRegistry {
  public static boolean enabled = false;
  private static Map<String, Integer> values = new HashMap<String, Integer>();
  public static Variant instance;

  static {
    // The last statement of this block always replaces instance, so the override check has no
    // lasting effect.
    Variant tinkVariant = new VariantImpl();
    if (!VariantFlags.isOverridden()) {
      instance = tinkVariant;
    }
    for (Variant.Entry value : Variant.Entry.values()) {
      values.put(value.key, value.value);
    }
    new VariantImpl();
    instance = new VariantImpl();
  }
}
