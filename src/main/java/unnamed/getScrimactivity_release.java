/*
 * Converts Money amounts to and from JSON objects holding a stripped number and a currency code.
 * values writes an amount through the dispatcher's writer, and asBinder reads a parsed map back
 * into a Money, so both sides must agree on the field names numberStripped and currency. INSTANCE
 * is a single shared codec with no state of its own.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

/**
 * Codec for Money.java
 */
public final class getScrimactivity_release implements invokeSuspendlambda1, accessgetInProgressCallbackp {

    public static final getScrimactivity_release INSTANCE = new getScrimactivity_release();

    @Override
    public void values(OnBackPressedDispatcherKt dispatcher, Object sourceObject, Object memberName, Type typemod, int indentation) throws IOException {
        Money source = ((Money) sourceObject);
        // A null amount is written as the JSON literal null and nothing else, so no object is
        // opened or closed.
        if (source == null) {
            dispatcher.onTransact.write("null");
            return;
        }
        Rid JsonWriter = dispatcher.onTransact;
        JsonWriter.asInterface("numberStripped", source.getNumberStripped());
        // The comma is passed as a separator so that the currency field follows the number field
        // inside the same object.
        JsonWriter.asBinder(',', "currency", source.getCurrency().getCurrencyCode());
        // Character code 125 is '}', which closes the JSON object.
        JsonWriter.write(125);
    }

    @Override
    public <T> T asBinder(removeReporter parser, Type type, Object fieldName) {
        final getDefaultDarkScrimannotations map = parser.valueOf();

        // The currency may arrive as a nested map holding currencyCode or as a plain string; any
        // other shape, or a missing field, leaves the code null before it reaches
        // Monetary.getCurrency.
        final Object currency = map.get("currency");
        final String currencyString;
        if (currency instanceof getDefaultDarkScrimannotations) {
            final Object currencyCode = ((getDefaultDarkScrimannotations) currency).get("currencyCode");
            currencyString = currencyCode != null ? currencyCode.toString() : null;
        }
        else if (currency instanceof String) {
            currencyString = (String) currency;
        }
        else {
            currencyString = null;
        }

        final Object number = map.get("numberStripped");
        // Only BigDecimal, Integer and BigInteger values are accepted; for example, a Long, a
        // Double or a missing numberStripped falls through to UnsupportedOperationException.
        if (number instanceof BigDecimal || number instanceof Integer || number instanceof BigInteger) {
            return (T) Money.of((Number) number, Monetary.getCurrency(currencyString));
        }

        throw new UnsupportedOperationException();
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }

}
