/*
 * Turns a Kotlin class reference into its Java Class, swapping any primitive class for its boxed
 * wrapper. For example, the primitive int class becomes Integer.class. Non-primitive classes come
 * back unchanged.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public final class Camera2CameraControl {
    public static final <T> Class<T> valueOf(getCropRect<T> rect) {
        // The argument must be a ClassBasedDeclarationContainer, otherwise this cast throws
        // ClassCastException.
        Class jClass = ((ClassBasedDeclarationContainer) rect).getJClass();
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        String name = jClass.getName();
        if (name != null) {
            // The switch on hashCode narrows the choice, and each equals check confirms it, since
            // different strings can share a hash. For example, "boolean" matches its case and
            // yields Boolean.class, and "void" yields Void.class. A primitive name with no
            // matching case keeps the primitive class.
            switch (name.hashCode()) {
                case -1325958191:
                    if (name.equals("double")) {
                        jClass = Double.class;
                        break;
                    }
                    break;
                case 104431:
                    if (name.equals("int")) {
                        jClass = Integer.class;
                        break;
                    }
                    break;
                case 3039496:
                    if (name.equals("byte")) {
                        jClass = Byte.class;
                        break;
                    }
                    break;
                case 3052374:
                    if (name.equals("char")) {
                        jClass = Character.class;
                        break;
                    }
                    break;
                case 3327612:
                    if (name.equals("long")) {
                        jClass = Long.class;
                        break;
                    }
                    break;
                case 3625364:
                    if (name.equals("void")) {
                        jClass = Void.class;
                        break;
                    }
                    break;
                case 64711720:
                    if (name.equals("boolean")) {
                        jClass = Boolean.class;
                        break;
                    }
                    break;
                case 97526364:
                    if (name.equals("float")) {
                        jClass = Float.class;
                        break;
                    }
                    break;
                case 109413500:
                    if (name.equals("short")) {
                        jClass = Short.class;
                        break;
                    }
                    break;
            }
        }
        return jClass;
    }
}
