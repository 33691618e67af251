/*
 * Checked cast through a ClassReference; a value that fails throws ClassCastException naming the
 * target's qualified name.
 */
package unnamed;

public final class TypeCasts {
   public static final <T> T cast(ClassReference<T> type, Object value) {
      if (!type.isInstance(value)) {
         StringBuilder message = (new StringBuilder("Value cannot be cast to ")).append(type.getQualifiedName());
         throw new ClassCastException(message.toString());
      } else {
         return (T)value;
      }
   }
}
