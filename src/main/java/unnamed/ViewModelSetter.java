/*
 * Reflection helpers that fill a view model from string values by property name. findSetter
 * resolves a name to either a public one-argument setter or a public field. applyValue converts
 * the string through ValueConverter to the target's declared type, then invokes the setter or
 * assigns the field. Lookup and reflection failures come out as RuntimeException.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ViewModelSetter {
    // returns a one-argument "setXxx" method if present, else the public field
    public static Object findSetter(String fieldName, Class cls) {
        String setterName;
        // A null class or an empty name is rejected before any lookup.
        if (cls == null || TextUtils.isEmpty(fieldName)) {
            throw new RuntimeException("view model class is" + cls + ",fieldName:" + fieldName);
        }
        try {
            if (fieldName != null && fieldName.length() != 0) {
                char[] chars = fieldName.toCharArray();
                // Only the first character is upper-cased, so textColor becomes setTextColor.
                chars[0] = Character.toUpperCase(chars[0]);
                setterName = "set" + new String(chars);
            } else {
                setterName = fieldName;
            }
            if (!TextUtils.isEmpty(setterName)) {
                // getMethods includes inherited public methods; the first name match with one
                // parameter wins, whatever that parameter's type.
                for (Method method : cls.getMethods()) {
                    if (setterName.equals(method.getName()) && method.getParameterTypes().length == 1) {
                        return method;
                    }
                }
            }
            // With no matching setter, getField looks for a public field; if none exists, the
            // NoSuchFieldException is wrapped below.
            return cls.getField(fieldName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void applyValue(BaseViewModel viewModel, Object setter, String value) {
        if (viewModel == null || setter == null) {
            throw new RuntimeException("viewModel is" + viewModel + ",setter:" + setter + ",value:" + value);
        } else if (setter instanceof Method) {
            try {
                Method method = (Method) setter;
                // The setter's single parameter type drives how the string is converted.
                Class parameterType = method.getParameterTypes()[0];
                ValueConverter.getInstance();
                method.invoke(viewModel, ValueConverter.convert(parameterType, value));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else if (setter instanceof Field) {
            try {
                Field field = (Field) setter;
                Class fieldType = field.getType();
                ValueConverter.getInstance();
                field.set(viewModel, ValueConverter.convert(fieldType, value));
            } catch (Exception e2) {
                throw new RuntimeException(e2);
            }
        }
    }
}
