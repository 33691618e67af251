/*
 * Reads and writes java.util.Optional and its OptionalInt, OptionalLong and OptionalDouble
 * variants for the JSON parser and serializer. readValue chooses the target by exact type
 * equality, parses the inner value and wraps it, turning a null result into the empty optional.
 * write unwraps a present value and emits it, and writes the literal null for null input or an
 * empty optional. Any other object raises JSONException.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.util.Optional;

public final class OptionalValueCodec implements ValueSerializer, ValueDeserializer {

    /**
     * Shared instance; the class holds no state, so one instance can serve every call.
     */
    public static OptionalValueCodec INSTANCE = new OptionalValueCodec();

    public OptionalValueCodec() {
    }

    @Override
    public <T> T readValue(JsonObjectParser parser, java.lang.reflect.Type type, Object object) {

        // The type is compared by identity with the Class object, so a parameterized Optional<T>
        // type never matches these three branches and reaches the generic path below.
        if (type == java.util.OptionalInt.class) {
            // The value is parsed as Integer and then passed through TypeHelper.castToInt; a JSON
            // null gives OptionalInt.empty().
            Number intValue = TypeHelper.castToInt(parser.parseObject(Integer.class, null));
            if (intValue == null) return (T) java.util.OptionalInt.empty();
            return (T) java.util.OptionalInt.of(intValue.intValue());
        }
        if (type == java.util.OptionalLong.class) {
            Number longValue = TypeHelper.castToLong(parser.parseObject(Long.class, null));
            if (longValue == null) return (T) java.util.OptionalLong.empty();
            return (T) java.util.OptionalLong.of(longValue.longValue());
        }
        if (type == java.util.OptionalDouble.class) {
            Number doubleValue = TypeHelper.castToDouble(parser.parseObject(Double.class, null));
            if (doubleValue == null) return (T) java.util.OptionalDouble.empty();
            return (T) java.util.OptionalDouble.of(doubleValue.doubleValue());
        }

        // For Optional<T>, the inner type comes from TypeHelper.unwrapOptional. A parsed null must
        // become Optional.empty() because Optional.of rejects null.
        Object entryValue = parser.parseObject(TypeHelper.unwrapOptional(type), null);
        if (entryValue == null) return (T) Optional.empty();
        return (T) Optional.of(entryValue);
    }

    @Override
    public int getFastMatchToken() {
        return 12;
    }

    @Override
    public void write(JsonSerializerContext serializer, Object object, Object fieldName, java.lang.reflect.Type fieldType, int features) throws IOException {
        if (object == null) {
            serializer.out.write("null");
            return;
        }

        if (object instanceof java.util.Optional) {
            java.util.Optional val = (java.util.Optional) object;
            // Optional delegates to the serializer for the contained value, so an Optional<String>
            // is written as a JSON string; an empty Optional passes null to serializer.write.
            object = val.isPresent() ? val.get() : null;
            serializer.write(object);
            return;
        }

        if (object instanceof java.util.OptionalDouble) {
            java.util.OptionalDouble val = (java.util.OptionalDouble) object;
            if (val.isPresent()) {
                // The value is boxed so the serializer's Double handling formats it, whereas the
                // int and long branches write straight to out.
                serializer.write(Double.valueOf(val.getAsDouble()));
            } else {
                serializer.out.write("null");
            }
            return;
        }

        if (object instanceof java.util.OptionalInt) {
            java.util.OptionalInt val = (java.util.OptionalInt) object;
            if (val.isPresent()) {
                serializer.out.writeInt(val.getAsInt());
            } else {
                serializer.out.write("null");
            }
            return;
        }

        if (object instanceof java.util.OptionalLong) {
            java.util.OptionalLong val = (java.util.OptionalLong) object;
            if (val.isPresent()) {
                serializer.out.writeLong(val.getAsLong());
            } else {
                serializer.out.write("null");
            }
            return;
        }

        // Reached only for a non-null object that is none of the four optional types.
        throw new JSONException("not support optional : " + object.getClass());
    }
}
