/*
 * Reflection helpers that build JVM type and method descriptor strings and recover parameter names
 * for a method or constructor. getParameterNames loads the declaring class's bytecode as a
 * resource and reads it with ClassFileReader and ParameterNameCollector. ParameterAlias
 * annotations can then override the names read. When IS_DALVIK is true, the bytecode lookup is
 * skipped and an empty array is returned.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectUtils {
    /**
     * True when the java.vm.name system property, lowercased, contains dalvik or lemur. It is
     * computed once when the class loads.
     */
    public static final boolean IS_DALVIK;

    static {
        boolean dalvik = false;
        String prop = System.getProperty("java.vm.name");
        if (prop != null) {
            prop = prop.toLowerCase();
            if (prop.contains("dalvik") || prop.contains("lemur")) {
                dalvik = true;
            }
        }

        IS_DALVIK = dalvik;
    }

    public static String getMethodDescriptor(Method m) {
        // The capacity is (parameter count + 1) * 16, because + binds tighter than <<. For
        // example, two parameters give 48.
        StringBuilder buf = new StringBuilder(m.getParameterTypes().length + 1 << 4);
        buf.append('(');
        Class[] parameters = m.getParameterTypes();

        for (int i = 0; i < parameters.length; ++i) {
            Class p = parameters[i];
            buf.append(getTypeDescriptor(p));
        }

        buf.append(')');
        buf.append(getTypeDescriptor(m.getReturnType()));
        return buf.toString();
    }

    public static String getTypeDescriptor(Class<?> c) {
        if (c.isPrimitive()) {
            return getPrimitiveDescriptor(c);
        } else {
            return c.isArray() ? "[" + getTypeDescriptor(c.getComponentType()) : "L" + getInternalName(c) + ";";
        }
    }

    public static String getInternalName(Class<?> c) {
        if (c.isArray()) {
            return "[" + getTypeDescriptor(c.getComponentType());
        } else {
            // Array classes get their descriptor form, so String[] gives [Ljava/lang/String;.
            // Other classes get their dotted name with slashes.
            return !c.isPrimitive() ? c.getName().replace('.', '/') : getPrimitiveDescriptor(c);
        }
    }

    /**
     * Covers all nine primitive classes, void included. Any other class throws, which
     * getTypeDescriptor avoids by checking isPrimitive first.
     */
    private static String getPrimitiveDescriptor(Class<?> p) {
        if (Integer.TYPE == p) {
            return "I";
        } else if (Void.TYPE == p) {
            return "V";
        } else if (Boolean.TYPE == p) {
            return "Z";
        } else if (Character.TYPE == p) {
            return "C";
        } else if (Byte.TYPE == p) {
            return "B";
        } else if (Short.TYPE == p) {
            return "S";
        } else if (Float.TYPE == p) {
            return "F";
        } else if (Long.TYPE == p) {
            return "J";
        } else if (Double.TYPE == p) {
            return "D";
        } else {
            StringBuilder message = (new StringBuilder()).append("Type: ").append(p.getCanonicalName());
            throw new IllegalStateException(message + " is not a primitive type");
        }
    }

    /**
     * Returns false on a NUL char, on any char above 127, or on '.' (code 46). An empty string
     * returns true.
     */
    public static boolean isSimpleName(String n) {
        for (int i = 0; i < n.length(); ++i) {
            char c = n.charAt(i);
            if (c <= 0 || c > 127 || c == 46) {
                return false;
            }
        }

        return true;
    }

    public static String[] getParameterNames(AccessibleObject executable) {

        if (IS_DALVIK) {
            return new String[0];
        }

        Class<?>[] parameters;
        String methodOrConstructor;
        Class<?> clazz;
        Annotation[][] annotations;

        if (executable instanceof Method) {
            Method m = (Method) executable;
            parameters = m.getParameterTypes();
            methodOrConstructor = m.getName();
            clazz = m.getDeclaringClass();
            annotations = AnnotationReader.getParameterAnnotations(m);
        } else {
            Constructor<?> c = (Constructor<?>) executable;
            parameters = c.getParameterTypes();
            // Constructors are named <init> in class files, so that name is handed to the
            // collector in place of a method name.
            methodOrConstructor = "<init>";
            clazz = c.getDeclaringClass();
            annotations = AnnotationReader.getParameterAnnotations(c);
        }

        if (parameters.length == 0) {
            return new String[0];
        } else {
            ClassLoader loader = clazz.getClassLoader();
            // Bootstrap classes report a null loader, so the system loader is used to find the
            // class file instead.
            if (loader == null) {
                loader = ClassLoader.getSystemClassLoader();
            }

            String className = clazz.getName();
            InputStream in = loader.getResourceAsStream(className.replace('.', '/') + ".class");
            // A class file that cannot be found as a resource yields no names rather than an
            // error.
            if (in == null) {
                return new String[0];
            } else {
                try {
                    ClassFileReader cr = new ClassFileReader(in, false);
                    ParameterNameCollector collector = new ParameterNameCollector(methodOrConstructor, parameters);
                    cr.accept(collector);
                    String[] names = collector.getParameterNames();
                    // an annotated alias replaces the name read from the class file
                    for (int i = 0; i < names.length; i++) {
                        // Annotation rows are indexed by the same parameter position as names. A
                        // null or empty alias name leaves the name from the class file in place.
                        Annotation[] ans = annotations[i];
                        if (ans != null) {
                            for (int j = 0; j < ans.length; j++) {
                                Annotation an = ans[j];
                                if (an instanceof ParameterAlias) {
                                    String nm = ((ParameterAlias) an).name();
                                    if (nm != null && nm.length() > 0) {
                                        names[i] = nm;
                                    }
                                }
                            }
                        }
                    }
                    return names;
                } catch (IOException e) {
                    return new String[0];
                } finally {
                    IoUtils.close(in);
                }
            }
        }
    }
}
