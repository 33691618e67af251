/*
 * Builds lookup tables indexed by character code for JSON string escaping, and writes quoted
 * strings with the text table; codes above 92 and codes without an entry are copied unchanged.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class JsonEscapes {
    private static final String[] ESCAPES;
    private static final byte[] ESCAPE_FLAGS;

    static {
        String[] escapes = new String[93];
        // control characters are written as a four digit \\u escape
        for (int code = 0; code < 32; code++) {
            int d0 = code >> 12 & 0xf;
            int d1 = code >> 8 & 0xf;
            int d2 = code >> 4 & 0xf;
            int d3 = code & 0xf;
            // Each nibble becomes a lowercase hex digit, so code 31 gives the digits 0, 0, 1 and
            // 15, and the text is a backslash, u, then 001f.
            escapes[code] = "\\u"
                    + (char) (d0 < 10 ? d0 + 48 : d0 + 87)
                    + (char) (d1 < 10 ? d1 + 48 : d1 + 87)
                    + (char) (d2 < 10 ? d2 + 48 : d2 + 87)
                    + (char) (d3 < 10 ? d3 + 48 : d3 + 87);
        }

        // The five control characters in this group trade their generic four-digit escape for a
        // two-character form.
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPES = escapes;
        // Flag table: 1 for control characters that use the generic escape, other nonzero values
        // for the seven special characters, and zero elsewhere.
        byte[] bytes = new byte[93];

        for (int i = 0; i < 32; ++i) {
            bytes[i] = 1;
        }

        bytes[34] = 34;
        bytes[92] = 92;
        bytes[9] = 116;
        bytes[8] = 98;
        bytes[10] = 110;
        bytes[13] = 114;
        bytes[12] = 102;
        ESCAPE_FLAGS = bytes;
    }

    public static final String[] getEscapes() {
        return ESCAPES;
    }

    public static final byte[] getEscapeFlags() {
        return ESCAPE_FLAGS;
    }

    /**
     * Copies unescaped runs in bulk: for a, newline, b it appends a, then the newline's escape,
     * sets lastPos to 2, and finally appends b.
     */
    public static final void appendQuoted(StringBuilder builder, String string) {
        builder.append('"');
        CharSequence chars = string;
        int lastPos = 0;
        int length = chars.length();

        for (int index = 0; index < length; index++) {
            char it = string.charAt(index);
            String[] escapes = ESCAPES;

            if (it < escapes.length && escapes[it] != null) {
                builder.append(chars, lastPos, index);
                builder.append(escapes[it]);
                lastPos = index + 1;
            }
        }

        if (lastPos == 0) {
            builder.append(string);
        } else {
            builder.append(chars, lastPos, string.length());
        }

        builder.append('"');
    }

    /**
     * Returns null, not false, when value passes neither check.
     */
    public static final Boolean parseBoolean(String value) {
        return StringsKt.ICustomTabsCallbackStub(value, "true") ? Boolean.TRUE : (StringsKt.ICustomTabsCallbackStub(value, "false") ? Boolean.FALSE : null);
    }
}
