/*
 * Converts an already-read value into a java.sql.Date, or, in the LENIENT instance, into a
 * java.sql.Timestamp. Both paths accept null, Date, BigDecimal, any other Number (as epoch
 * milliseconds) and String, returning null for null or an empty string. A string is tried in order
 * against the date scanner, the parser's DateFormat, and then Long.parseLong. Any other type
 * raises JSONException. The shared STRICT and LENIENT instances differ only in the lenient flag.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.math.BigDecimal;
import java.text.ParseException;

public final class SqlDateValueDeserializer extends BaseDateDeserializer {

    public static final SqlDateValueDeserializer STRICT = new SqlDateValueDeserializer();
    public static final SqlDateValueDeserializer LENIENT = new SqlDateValueDeserializer(true);

    /**
     * Selects the Timestamp path in convert; it is set only by the constructors.
     */
    private boolean lenient;

    public SqlDateValueDeserializer() {
        lenient = false;
    }

    private SqlDateValueDeserializer(boolean lenient) {
        this.lenient = lenient;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final <T> T convert(JsonObjectParser parser, java.lang.reflect.Type type, Object fieldName) {
        if (lenient) {
            // Lenient mode returns a Timestamp and ignores the type argument.
            return (T) toTimestamp(parser, fieldName);
        } else {
            // The fieldName argument carries the value to convert, not a name.
            Object val = fieldName;
            if (val == null) {
                return null;
            }

            if (val instanceof java.util.Date) {
                return (T) new java.sql.Date(((java.util.Date) val).getTime());
            }

            // BigDecimal is tested before the general Number branch so that it goes through
            // TypeHelper.toLong instead of longValue().
            if (val instanceof BigDecimal) {
                return (T) new java.sql.Date(TypeHelper.toLong(((BigDecimal) val)));
            }

            if (val instanceof Number) {
                return (T) new java.sql.Date(((Number) val).longValue());
            }

            if (val instanceof String) {
                String strVal = (String) val;

                if (strVal.length() == 0) {
                    return null;
                }

                DateStringScanner dateLexer = new DateStringScanner(strVal);
                try {
                    // The scanner is tried first; if it does not match, the parser's configured
                    // DateFormat is tried, then a plain millisecond count.
                    if (dateLexer.matchDate()) {
                        java.util.Calendar calendar = dateLexer.getCalendar();
                        return (T) new java.sql.Date(calendar.getTimeInMillis());
                    }

                    java.text.DateFormat dateFormat = parser.getDateFormat();
                    try {
                        java.util.Date date = dateFormat.parse(strVal);
                        return (T) new java.sql.Date(date.getTime());
                    } catch (ParseException e) {
                        // skip
                    }

                    // If nothing matches, as with "abc", Long.parseLong throws
                    // NumberFormatException, which escapes this method.
                    long longValue = Long.parseLong(strVal);
                    return (T) new java.sql.Date(longValue);
                } finally {
                    dateLexer.close();
                }
            }

            throw new JSONException("parse error : " + val);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T toTimestamp(JsonObjectParser parser, Object fieldName) {
        Object val = fieldName;
        if (val == null) {
            return null;
        }

        if (val instanceof java.util.Date) {
            return (T) new java.sql.Timestamp(((java.util.Date) val).getTime());
        }

        if (val instanceof BigDecimal) {
            return (T) new java.sql.Timestamp(TypeHelper.toLong(((BigDecimal) val)));
        }

        if (val instanceof Number) {
            return (T) new java.sql.Timestamp(((Number) val).longValue());
        }

        if (val instanceof String) {
            String strVal = (String) val;

            if (strVal.length() == 0) {
                return null;
            }

            DateStringScanner dateLexer = new DateStringScanner(strVal);

            try {
                // Shape test for "yyyy-MM-dd HH:mm:ss." followed by a fraction: the length is
                // above 19, with separators at offsets 4, 7, 10, 13, 16 and 19.
                if (strVal.length() > 19
                        && strVal.charAt(4) == '-'
                        && strVal.charAt(7) == '-'
                        && strVal.charAt(10) == ' '
                        && strVal.charAt(13) == ':'
                        && strVal.charAt(16) == ':'
                        && strVal.charAt(19) == '.') {
                    String pattern = parser.dateFormatPattern;
                    // Timestamp.valueOf is used only when the pattern length differs from the
                    // input and the pattern is the very object JSON.valueOf, compared by
                    // reference; otherwise control continues to the scanner.
                    if (pattern.length() != strVal.length()) {
                        if (pattern == JSON.valueOf) {
                            return (T) java.sql.Timestamp.valueOf(strVal);
                        }
                    }
                }

                // This path uses matchTimestamp, whereas the strict path uses matchDate.
                if (dateLexer.matchTimestamp()) {
                    java.util.Calendar calendar = dateLexer.getCalendar();
                    return (T) new java.sql.Timestamp(calendar.getTimeInMillis());
                }

                java.text.DateFormat dateFormat = parser.getDateFormat();
                try {
                    java.util.Date date = dateFormat.parse(strVal);
                    return (T) new java.sql.Timestamp(date.getTime());
                } catch (ParseException e) {
                    // skip
                }

                long longValue = Long.parseLong(strVal);
                return (T) new java.sql.Timestamp(longValue);
            } finally {
                dateLexer.close();
            }
        }

        // Unlike the strict path, this message does not include the value.
        throw new JSONException("parse error");
    }

    @Override
    public final int getFastMatchToken() {
        return 2;
    }
}
