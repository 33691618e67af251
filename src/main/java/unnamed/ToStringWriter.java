/*
 * ValueWriter that writes the literal null for a null value and otherwise passes value.toString()
 * to writeString on the context's OutputWriter. The extra, type and flags arguments go unused, and
 * INSTANCE is one shared stateless instance.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public final class ToStringWriter implements ValueWriter {
    @Override
    public final void write(OnBackPressedDispatcherKt context, Object value, Object extra, Type type, int flags) throws IOException {
        OutputWriter out = context.out;
        if (value == null) {
            out.write("null");
        } else {
            out.writeString(value.toString());
        }
    }

    public static final ToStringWriter INSTANCE = new ToStringWriter();
}
