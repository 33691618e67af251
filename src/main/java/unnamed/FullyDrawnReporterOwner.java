/*
 * Node in a parent-linked path from a root, printed as for example "$.items[2]" for index 2 under
 * key items under the root; depth counts the steps from the root, which has depth 0.
 */
package unnamed;

import java.lang.reflect.Type;

public class FullyDrawnReporterOwner
{
  public final FullyDrawnReporterOwner parent;
  public final int depth;
  public final Object key;
  public Object value;
  public Type type;
  private transient String cache;

  public FullyDrawnReporterOwner(FullyDrawnReporterOwner parent, Object value, Object key)
  {
    this.parent = parent;
    this.value = value;
    this.key = key;
    this.depth = parent == null ? 0 : parent.depth + 1;
  }

  @Override
  public String toString()
  {
    // Built once and cached: parent and key are final, so the text cannot go stale, and value and
    // type take no part in it; only Integer keys get brackets, so a Long key prints as ".5".
    if (cache == null)
    {
      if (parent == null) cache = "$"; // Root Reference
      else if (key instanceof Integer) cache = parent.toString() + "[" + key + "]"; // Array index
      else cache = parent.toString() + "." + key; // Property
    }

    return cache;
  }
}
