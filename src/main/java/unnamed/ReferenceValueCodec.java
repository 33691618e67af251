/*
 * Serializes AtomicReference, WeakReference and SoftReference values by their referent alone, and
 * rebuilds the matching wrapper when reading.
 */
package unnamed;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceValueCodec
  implements ValueWriter, ValueReader
{
  public static final ReferenceValueCodec INSTANCE = new ReferenceValueCodec();
  
  /**
   * Any value that is not an AtomicReference is cast to Reference. A cleared weak or soft
   * reference therefore writes a null referent.
   */
  @Override
  public final void write(JsonOutput output, Object value, Object fieldName, Type fieldType, int features)
    throws IOException
  {
    Object referent;
    if ((value instanceof AtomicReference)) {
      referent = ((AtomicReference)value).get();
    } else {
      referent = ((Reference)value).get();
    }
    output.writeValue(referent);
  }
  
  /**
   * The type must be a ParameterizedType. Its first type argument decides how the referent is
   * parsed, and the raw type picks the wrapper; any other raw type throws with that type's name.
   */
  @Override
  public final <T> T read(ParseContext parser, Type type, Object fieldName)
  {
    ParameterizedType parameterizedType = (ParameterizedType)type;
    Object referent = parser.parseValue(parameterizedType.getActualTypeArguments()[0], null);
    Type rawType = parameterizedType.getRawType();
    if (rawType == AtomicReference.class) {
      return (T)new AtomicReference<>(referent);
    }
    if (rawType == WeakReference.class) {
      return (T)new WeakReference<>(referent);
    }
    if (rawType == SoftReference.class) {
      return (T)new SoftReference<>(referent);
    }
    throw new UnsupportedOperationException(rawType.toString());
  }
  
  @Override
  public final int getFastMatchToken()
  {
    return 12;
  }
}
