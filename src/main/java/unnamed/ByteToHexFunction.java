/*
 * Kotlin one-argument function that turns a boxed Byte into a two-digit uppercase hex string.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ByteToHexFunction implements Function1 {

    @Override
    public final Object invoke(Object it) {
        byte b = ((Byte) it).byteValue();
        String format = "%02X";
        Object[] args = new Object[]{Byte.valueOf(b)};
        // A negative Byte is formatted as unsigned, so -1 gives "FF" and 10 gives "0A".
        String hex = String.format(format, Arrays.copyOf(args, args.length));
        return hex;
    }
}
