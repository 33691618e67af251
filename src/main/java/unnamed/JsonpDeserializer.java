/*
 * Parses a JSONP-style call into a JsonpResult that holds the function name and its arguments. It
 * scans an identifier, optionally joins a second identifier with a dot, and then requires token 10
 * before the arguments. Each argument comes from parser.parse and is added to result.params. After
 * an argument, token 16 continues the loop, token 11 ends it, and any other token throws
 * JSONException with the lexer's info.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;

public final class JsonpDeserializer implements ValueDeserializer
{
    static {
        new JsonpDeserializer();
    }
    
    // Reads a call of the form name(arg, ...), where the name may contain one dot.
    @Override
    public final <T> T deserialize(final JsonParser parser, final Type type, final Object o) {
        final JsonLexer lexer = (JsonLexer)parser.lexer;
        final String functionName = lexer.scanIdentifier(parser.symbols);
        lexer.read();
        int n = lexer.token();
        String string = functionName;
        // With token 25, a second identifier is appended after a dot, so "cb" and "run" become the
        // name "cb.run". Only one such join is done.
        if (n == 25) {
            final String memberName = lexer.scanIdentifier(parser.symbols);
            final StringBuilder sb = new StringBuilder();
            sb.append(functionName);
            sb.append(".");
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(sb.toString());
            sb2.append(memberName);
            string = sb2.toString();
            lexer.read();
            n = lexer.token();
        }
        final JsonpResult result = new JsonpResult(string);
        // Anything other than token 10 after the name is rejected before any argument is parsed.
        if (n != 10) {
            final StringBuilder sb3 = new StringBuilder("illegal jsonp : ");
            sb3.append(lexer.info());
            throw new JSONException(sb3.toString());
        }
        lexer.read();
        while (true) {
            // At least one argument is always parsed, even if the list turns out to be empty.
            final Object value = parser.parse(null);
            result.params.add(value);
            final int token = lexer.token();
            if (token != 16) {
                if (token != 11) {
                    final StringBuilder sb4 = new StringBuilder("illegal jsonp : ");
                    sb4.append(lexer.info());
                    throw new JSONException(sb4.toString());
                }
                // After the closing token, one trailing token 24, if present, is consumed as well.
                lexer.read();
                if (lexer.token() == 24) {
                    lexer.read();
                }
                return (T)result;
            }
            lexer.read();
        }
    }
    
    @Override
    public final int getFastMatchToken() {
        return 0;
    }
}
