/*
 * Converts a JSON value into a char array: string and integer tokens are read straight from the
 * tokenizer, other values are parsed first; strings convert directly, collections of one-character
 * strings give one char per element, any other non-null value becomes its JSON text, and null
 * stays null.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CharArrayConverter implements ValueDeserializer {
    @Override
    public final <T> T deserialize(JsonValueParser parser, Type type, Object fieldName) {
        JsonTokenizer lexer = parser.lexer;
        String value;
        // string token
        if (lexer.token() == 4) {
            value = lexer.stringValue();
            lexer.nextToken(16);
            return (T) value.toCharArray();
        }
        // integer token
        if (lexer.token() == 2) {
            Number number = lexer.integerValue();
            lexer.nextToken(16);
            return (T) number.toString().toCharArray();
        }
        Object parsed = parser.parse(null);
        if (parsed instanceof String) {
            return (T) ((String) parsed).toCharArray();
        }
        if (parsed instanceof Collection) {
            // every element must be a single-character string
            final Iterator iterator = ((Collection) parsed).iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                // A string of any other length, empty included, rejects the whole collection
                // before the array is filled; e.g. ["a","bc"] throws.
                if (next instanceof String && ((String) next).length() != 1) {
                    throw new JSONException("can not cast to char[]");
                }
            }
            // An empty collection yields an empty array.
            final char[] array = new char[((Collection) parsed).size()];
            final Iterator iterator2 = ((Collection) parsed).iterator();
            int n = 0;
            while (iterator2.hasNext()) {
                array[n] = ((String) iterator2.next()).charAt(0);
                ++n;
            }
            return (T) array;
        }
        if (parsed != null) {
            // e.g. a parsed number or object yields the characters of its JSON text.
            value = JSON.toJSONString(parsed);
            return (T) value.toCharArray();
        }
        return null;
    }
    
    @Override
    public final int getFastMatchToken() {
        // Advertises the same token the first branch handles.
        return 4;
    }
}
