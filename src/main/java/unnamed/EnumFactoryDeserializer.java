/*
 * Deserializes a value by parsing the input as the first parameter type of a given method. It then
 * passes the parsed value to that method and returns whatever the method returns.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class EnumFactoryDeserializer implements Deserializer {
    private final Method method;
    private final Class parameterType;

    public EnumFactoryDeserializer(Method method) {
        this.method = method;
        // The method must take at least one parameter. Only the first parameter's type is used to
        // parse the input.
        this.parameterType = method.getParameterTypes()[0];
    }

    @Override
    public final <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        Object value = parser.parseObject(this.parameterType, null);

        try {
            // A null target invokes the method as static. Reflection and invocation failures are
            // wrapped in JSONException.
            return (T) this.method.invoke(null, value);
        } catch (IllegalAccessException e) {
            throw new JSONException("parse enum error", e);
        } catch (InvocationTargetException e) {
            throw new JSONException("parse enum error", e);
        }
    }

    @Override
    public final int getFastMatchToken() {
        return 0;
    }
}
