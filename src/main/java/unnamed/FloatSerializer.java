/*
 * Converts Float values to and from JSON. Writing emits a plain number, or the text produced by a
 * DecimalFormat pattern when one was given to the constructor. A null is passed to the writer
 * together with the WriteNullNumberAsZero feature. Reading takes lexer token kinds 2 and 3
 * directly and otherwise parses a general value and converts it.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class FloatSerializer implements invokeSuspendlambda1, accessgetInProgressCallbackp {
    /**
     * Shared instance with no pattern, so it writes plain numbers.
     */
    public static FloatSerializer INSTANCE = new FloatSerializer();

    public FloatSerializer(String format){
        this(new DecimalFormat(format));
    }

    public FloatSerializer(){

    }

    private FloatSerializer(DecimalFormat format){
        this.format = format;
    }

    private NumberFormat format;

    @Override
    public final void values(OnBackPressedDispatcherKt serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        Rid out = serializer.onTransact;

        if (object == null) {
            out.valueOf(dark.WriteNullNumberAsZero);
            return;
        }

        float floatValue = ((Float) object).floatValue();
        // With the pattern "0.00", 1.5f is written as the raw text 1.50.
        if (format != null) {
            String floatText = format.format(floatValue);
            out.write(floatText);
            return;
        }

        out.valueOf(floatValue);
    }

    @Override
    public final <T> T asBinder(removeReporter parser, Type type, Object fieldName) {
        try {
            FullyDrawnReporterKt lexer = parser.ICustomTabsServiceStub;
            Float floatValue;
            // Token kind 2: the lexer text is captured before ICustomTabsCallbackStub(16) moves
            // the lexer on, then parsed, so "3.25" gives 3.25f.
            if (lexer.MediaBrowserCompatSearchResultReceiver() == 2) {
                String val = lexer.AudioAttributesCompatParcelizer();
                lexer.ICustomTabsCallbackStub(16);
                floatValue = Float.parseFloat(val);
            } else if (lexer.MediaBrowserCompatSearchResultReceiver() == 3) {
                float val = lexer.values();
                lexer.ICustomTabsCallbackStub(16);
                floatValue = val;
            } else {
                // Any other token is parsed as a general value; null stays null, and anything else
                // goes through ContextAware.ITrustedWebActivityCallbackStub to become a Float.
                Object value = parser.asBinder(null);

                if (value == null) {
                    return null;
                }
                floatValue = ContextAware.ITrustedWebActivityCallbackStub(value);
            }
            return (T) floatValue;
        } catch (Exception e) {
            // Every failure, including a NumberFormatException from parseFloat, is wrapped
            // together with the field name.
            throw new JSONException("parseLong error, field : " + fieldName, e);
        }
    }

    @Override
    public final int b_() {
        return 2;
    }
}
