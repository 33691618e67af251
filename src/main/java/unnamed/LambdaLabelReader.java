/*
 * Uses reflection to read the Integer field "label" declared on the frame's exact class and
 * returns it minus one, so a label of 3 gives 2. A label of 0 gives -1, the same result as any
 * failure, and getDeclaredField does not search fields declared on superclasses.
 */
package unnamed;

import java.lang.reflect.Field;

public final class LambdaLabelReader {
    // Reads the coroutine's private "label" field; -1 when unavailable.
    static final int readLabel(CoroutineFrame frame) {
        try {
            Class cls = frame.getClass();
            Field declaredField = cls.getDeclaredField("label");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(frame);
            if (!(obj instanceof Integer)) {
                obj = null;
            }
            Integer num = (Integer) obj;
            if (num != null) {
                return num.intValue() - 1;
            }
            return -1;
        } catch (Exception ignored) {
            return -1;
        }
    }
}
