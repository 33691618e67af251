/*
 * Converts long values for a fastjson-style serializer and parser. write emits the number's
 * digits, and may append a type marker. deserialize reads the current token in one of several
 * ways, wraps any failure with the field name, and returns an AtomicLong when that type is
 * requested.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicLong;

public final class LongCodec implements ObjectSerializer, ObjectDeserializer {
    public static LongCodec INSTANCE = new LongCodec();

    @Override
    public   final void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;
        if (object == null) {
            // The WriteNullNumberAsZero feature is handed to the writer, which chooses whether a
            // null is written as null or as zero.
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
        } else {
            long value = (Long)object;
            out.writeLong(value);
            if (out.isEnabled(SerializerFeature.WriteClassName)) {
                // The marker character is appended only if class names are written, the value fits
                // in int range and the declared type is not long. For example, 5 declared as
                // Object gets the marker, but 3000000000 gets none.
                if (value <= 2147483647L && value >= -2147483648L) {
                    if (fieldType != Long.class && fieldType != Long.TYPE) {
                        out.write(76);
                    }
                }
            }
        }
    }

    @Override
    public   final <T> T deserialize(DefaultParser parser, Type clazz, Object fieldName) {
        JSONLexer lexer = parser.lexer;
        Object value;
        try {
            int token = lexer.token();
            if (token == 2) {
                long longVal = lexer.longValue();
                lexer.nextToken(16);
                value = longVal;
            } else if (token == 3) {
                // A decimal token is converted through TypeUtils.longValue before the lexer moves
                // on.
                value = TypeUtils.longValue(lexer.decimalValue());
                lexer.nextToken(16);
            } else {
                // For an object token, a DeferredValue is filled by the parser and then cast. Any
                // other token is parsed generically and cast.
                if (token == 12) {
                    DeferredValue obj = new DeferredValue(true);
                    parser.resolve(obj, null);
                    value = TypeUtils.castToLong(obj);
                } else {
                    value = TypeUtils.castToLong(parser.parse(null));
                }

                // A null cast result returns null at once, even when AtomicLong was requested.
                if (value == null) {
                    return null;
                }
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("parseLong error, field : ");
            sb.append(fieldName);
            throw new JSONException(sb.toString(), e);
        }

        if (clazz == AtomicLong.class) {
            return (T) new AtomicLong(((Number) value).longValue());
        }
        return (T) value;
    }

    @Override
    public   final int getFastMatchToken() {
        // Reports the same token as the first deserialize branch.
        return 2;
    }
}
