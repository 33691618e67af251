/*
 * Contract for value readers: a fast-match token and a readValue conversion.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueDeserializer {

    int getFastMatchToken();

    <T> T readValue(JsonObjectParser parser, Type valueType, Object fieldName);
}
