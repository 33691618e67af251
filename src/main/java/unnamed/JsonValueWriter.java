/*
 * Writes the text held by a springfox Json object straight to the serializer's writer, ignoring
 * key, type and flags, so pre-built JSON passes through unchanged.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

/**
 * Serializes any {@link Json} instance as raw value.
 */
public final class JsonValueWriter implements ValueSerializer {

    public static final JsonValueWriter INSTANCE = new JsonValueWriter();

    @Override
    public final void write(SerializerContext context, Object value, Object key, Type type,
                       int flags) throws IOException {
        // raw value
        context.writer.write(((Json) value).value());
    }
}
