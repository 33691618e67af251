/*
 * Decides which method FullyDrawnReporter.findMethod should report on. It does this by comparing
 * the name passed to match with ownerName and the descriptor's parameter types with paramTypes.
 * The first accepted match is stored in result, and after that match answers null. getParameters
 * then reads a comma-separated list out of that stored result. found is set from outside by
 * findMethod.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public final class FullyDrawnReporterExternalSyntheticLambda0
{
  /**
   * findMethod compares this with the type of the class-level annotation it reads.
   */
  static String className = light.ICustomTabsCallbackStub(JsBridgeClass.class);

  private final String ownerName;
  private final Class<?>[] paramTypes;

  private removeOnReportDrawnListener result;
  public boolean found;

  /**
   * Maps primitive names to descriptor letters for array element types; void has no entry.
   */
  private final static Map<String, String> primitiveDescriptors = new HashMap<String, String>()
  {{
    put("int", "I");
    put("boolean", "Z");
    put("byte", "B");
    put("char", "C");
    put("short", "S");
    put("float", "F");
    put("long", "J");
    put("double", "D");
  }};

  public FullyDrawnReporterExternalSyntheticLambda0(String ownerName, Class<?>[] paramTypes)
  {
    this.ownerName = ownerName;
    this.paramTypes = paramTypes;
    this.result = null;
  }

  /**
   * The extra count for each long or double follows slot sizes, since those take two local slots;
   * access decides whether a receiver slot is added.
   */
  protected final removeOnReportDrawnListener match(int access, String owner, String desc)
  {
    if (result != null) return null;
    if (!owner.equals(ownerName)) return null;

    final reportWhenComplete[] types = reportWhenComplete.valueOf(desc);
    int size = types.length;
    for (reportWhenComplete type : types)
    {
      String f = type.asBinder();
      if (f.equals("long") || f.equals("double")) ++size;
    }

    if (types.length != paramTypes.length) return null;

    for (int x = 0; x < types.length; ++x)
    {
      final reportWhenComplete argumentType = types[x];
      String name = paramTypes[x].getName();

      String typeName = argumentType.asBinder();
      StringBuilder sb = new StringBuilder();
      // Matches Class.getName for arrays: "int[]" becomes "[I" and "java.lang.String[][]" becomes
      // "[[Ljava.lang.String;", while non-array names such as "int" are compared unchanged.
      while (typeName.endsWith("[]"))
      {
        sb.append('[');
        typeName = typeName.substring(0, typeName.length() - 2);
      }

      if (sb.length() != 0)
      {
        if (primitiveDescriptors.containsKey(typeName))
          typeName = sb.append(primitiveDescriptors.get(typeName)).toString();
        else typeName = sb.append('L').append(typeName).append(';').toString();
      }

      if (!typeName.equals(name)) return null;
    }

    return result = new removeOnReportDrawnListener(!Modifier.isStatic(access) ? 1 : 0, size);
  }

  public final String[] getParameters()
  {
    // A stored string ",a,b" yields {"a", "b"}, but an empty string yields one empty element,
    // since "".split(",") returns {""}.
    if (result == null || !result.asInterface) return new String[0];
    removeOnReportDrawnListener r = result;
    return (r.ICustomTabsCallbackStub.length() != 0 ? r.ICustomTabsCallbackStub.substring(1) : "").split(",");
  }
}
