/*
 * Serializes an enum value to JSON. Built without a member, it uses the writer's enum form; built
 * with a field or method, it writes whatever that member returns for the enum.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class EnumWriter implements ValueSerializer {
    public static final EnumWriter INSTANCE = new EnumWriter();
    private final Member member;

    @Override
    public final void write(JsonSerializerContext serializer, Object obj, Object key, Type type, int flags) throws IOException {
        Object invoke;
        Member member = this.member;
        // The no-argument constructor and INSTANCE leave member null, so the enum goes straight to
        // the output writer.
        if (member == null) {
            serializer.out.writeEnum((Enum) obj);
            return;
        }
        boolean z = member instanceof Field;
        try {
            if (z) {
                invoke = ((Field) member).get(obj);
            } else {
                // Any member that is not a Field is treated as a Method that takes no arguments.
                invoke = ((Method) member).invoke(obj, new Object[0]);
            }
        } catch (Exception e) {
            // Reflection failures, including exceptions thrown by the getter, become a
            // JSONException that keeps the cause.
            throw new JSONException("getEnumValue error", e);
        }
        // The extracted value goes back through the context, so it may be of any type.
        serializer.write(invoke);
    }

    public EnumWriter() {
        this.member = null;
    }

    public EnumWriter(Member member) {
        this.member = member;
    }
}
