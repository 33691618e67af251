/*
 * Implements the plain deserialize call by forwarding to deserializeWithFormat with a null format
 * and zero features, which subclasses must supply.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class AbstractDeserializer implements Deserializer {
    @Override
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        return this.deserializeWithFormat(parser, type, fieldName, null, 0);
    }

    public abstract <T> T deserializeWithFormat(JsonParser parser, Type type, Object fieldName, String format, int features);
}
