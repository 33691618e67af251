/*
 * Deserializes into a new instance of the stored JsonTarget class, then lets parser.parseObject
 * fill its fields.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;

public final class NewInstanceDeserializer implements ValueDeserializer
{
    private Class<JsonTarget> clazz;
    
    public NewInstanceDeserializer(final Class<JsonTarget> clazz) {
        this.clazz = clazz;
    }
    
    @Override
    public final <T> T deserialize(final JsonParser parser, final Type type, final Object o) {
        JsonTarget instance;
        try {
            // Relies on an accessible no-argument constructor. Any failure, including a checked
            // exception, is rethrown as a JSONException with a fixed message.
            instance = this.clazz.newInstance();
        }
        catch (Exception ex) {
            throw new JSONException("craete instance error");
        }
        return (T)parser.parseObject(instance, o);
    }
    
    @Override
    public final int getFastMatchToken() {
        // Reports token 12 as this deserializer's fast-match token.
        return 12;
    }
}
