package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public final class CharacterSerializer implements invokeSuspendlambda1, accessgetInProgressCallbackp {
    public static final CharacterSerializer INSTANCE = new CharacterSerializer();

    @Override
    public final void values(OnBackPressedDispatcherKt serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        Rid out = serializer.onTransact;
        Character ch = (Character)object;
        if (ch == null) {
            out.ICustomTabsCallbackStub("");
        } else {
            if (ch == 0) {
                out.ICustomTabsCallbackStub("\u0000");
            } else {
                out.ICustomTabsCallbackStub(ch.toString());
            }
        }
    }

    @Override
    public final int b_() {
        return 4;
    }

    @Override
    public final <T> T asBinder(removeReporter parser, Type type, Object fieldName) {
        Object value = parser.asBinder(null);
        if (value == null) {
            return null;
        }
        return (T)ContextAware.valueOf(value);
    }
}
