/*
 * Converts object arrays to and from JSON for the serializer and parser. write emits a JSON array
 * and hands each element to a serializer looked up by the element's class. It sets a child path
 * for the array and always restores the previous path afterwards. deserialize reads either a byte
 * value or a parsed list, first resolving the array's component class from the declared type;
 * readArray then copies that list into a typed Java array. One shared INSTANCE is exposed, and the
 * adapter holds no state of its own.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class ArrayTypeAdapter implements ObjectSerializer, ObjectDeserializer {
    public static final ArrayTypeAdapter INSTANCE = new ArrayTypeAdapter();

    @Override
    public final void write(JsonSerializer officeViewHolder, Object obj, Object fieldName, Type type, int i) throws IOException {
        JsonWriter jsonWriter = officeViewHolder.writer;
        Object[] objArr = (Object[]) obj;
        // A null array is given length 0 only so later branches can test length; the null check
        // below still runs first.
        int length = objArr == null ? 0 : objArr.length;
        int i2 = 0;
        int i3 = 0;
        if (obj == null) {
            jsonWriter.writeNull(WriteFeature.WriteNullListAsEmpty);
        } else if (length - 1 == -1) {
            String obj2 = "[]".toString();
            jsonWriter.write(obj2, 0, obj2.length());
        } else {
            // The current path is saved and a child path for this array is set, so nested elements
            // report locations under it; the finally block puts the saved path back even if an
            // element serializer throws.
            JsonPath jsonPath = officeViewHolder.path;
            officeViewHolder.setPath(jsonPath, obj, fieldName);
            try {
                jsonWriter.write('[');
                // Pretty output writes every element through writeItem, one per line. The indent
                // count is raised for the body and lowered before the closing bracket.
                if (jsonWriter.isEnabled(WriteFeature.PrettyFormat)) {
                    officeViewHolder.indentCount++;
                    officeViewHolder.newLine();
                    while (i3 < length) {
                        if (i3 != 0) {
                            jsonWriter.write(',');
                            officeViewHolder.newLine();
                        }
                        officeViewHolder.writeItem(objArr[i3], Integer.valueOf(i3));
                        i3++;
                    }
                    officeViewHolder.indentCount--;
                    officeViewHolder.newLine();
                    jsonWriter.write(']');
                    return;
                }
                // cls and itemSerializer cache the serializer for the last element class seen, so
                // runs of same-class elements look it up once; for [1, 1, "a", 2] lookups happen
                // for Integer, then String, then Integer again, since only one class is cached.
                Class cls = null;
                ObjectSerializer itemSerializer = null;
                // Every element except the last is written with a trailing comma, so the last one
                // can close the array with ] instead.
                while (i2 < length - 1) {
                    Object obj3 = objArr[i2];
                    if (obj3 == null) {
                        // A null element writes null together with its comma, which is why the
                        // comma write below sits only in the non-null branch.
                        String obj4 = "null,".toString();
                        jsonWriter.write(obj4, 0, obj4.length());
                    } else {
                        // An element already in the serializer's reference set is written as a
                        // reference instead of being serialized again.
                        if (officeViewHolder.containsReference(obj3)) {
                            officeViewHolder.writeReference(obj3);
                        } else {
                            Class<?> cls2 = obj3.getClass();
                            if (cls2 == cls) {
                                itemSerializer.write(officeViewHolder, obj3, Integer.valueOf(i2), null, 0);
                            } else {
                                itemSerializer = officeViewHolder.getSerializer(cls2);
                                itemSerializer.write(officeViewHolder, obj3, Integer.valueOf(i2), null, 0);
                                cls = cls2;
                            }
                        }
                        jsonWriter.write(',');
                    }
                    i2++;
                }
                // The last element is read directly; length is at least 1 here because the empty
                // case was handled above.
                Object obj5 = objArr[length - 1];
                if (obj5 == null) {
                    String obj6 = "null]".toString();
                    jsonWriter.write(obj6, 0, obj6.length());
                } else {
                    if (officeViewHolder.containsReference(obj5)) {
                        officeViewHolder.writeReference(obj5);
                    } else {
                        // Unlike the earlier elements, the last one goes through writeItem rather
                        // than the cached serializer.
                        officeViewHolder.writeItem(obj5, Integer.valueOf(length - 1));
                    }
                    jsonWriter.write(']');
                }
            } finally {
                officeViewHolder.path = jsonPath;
            }
        }
    }

    @Override
    public final int getFastMatchToken() {
        return 14;
    }

    @Override
    public final <T> T deserialize(JsonParser parser, Type type, Object obj) {
        JsonLexer lexer = parser.lexer;
        int token = lexer.token();
        Type type2 = null;
        // Token 8 ends the read with a null result after advancing the lexer.
        if (token == 8) {
            lexer.nextToken(16);
            return null;
        } else if (token == 4 || token == 26) {
            byte[] byteArrayValue = lexer.bytesValue();
            lexer.nextToken(16);
            if (byteArrayValue.length == 0 && type != byte[].class) {
                return null;
            }
            return (T) byteArrayValue;
        } else {
            Type genericComponentType;
            Class componentClass;
            // For a generic array type, the component may be a type variable, which is resolved
            // against the type held in the parser context.
            if (type instanceof GenericArrayType) {
                genericComponentType = ((GenericArrayType) type).getGenericComponentType();
                if (genericComponentType instanceof TypeVariable) {
                    TypeVariable typeVariable = (TypeVariable) genericComponentType;
                    Type type3 = parser.context.type;
                    if (type3 instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) type3;
                        Type rawType = parameterizedType.getRawType();
                        if (rawType instanceof Class) {
                            TypeVariable[] typeParameters = ((Class) rawType).getTypeParameters();
                            // The variable is matched by name to the raw class's type parameters,
                            // and the actual argument at that position is taken. With a context of
                            // Box<String>, where Box declares T and the field is T[], T matches
                            // index 0 and String becomes the component class.
                            for (int i = 0; i < typeParameters.length; i++) {
                                if (typeParameters[i].getName().equals(typeVariable.getName())) {
                                    type2 = parameterizedType.getActualTypeArguments()[i];
                                }
                            }
                        }
                        if (type2 instanceof Class) {
                            componentClass = (Class) type2;
                        } else {
                            // If no name matches, or the match is generic rather than a Class,
                            // elements are read as Object.
                            componentClass = Object.class;
                        }
                    } else {
                        // Without a parameterized context, the variable's first bound supplies the
                        // raw class.
                        componentClass = TypeUtils.getRawClass(typeVariable.getBounds()[0]);
                    }
                } else {
                    componentClass = TypeUtils.getRawClass(genericComponentType);
                }
            } else {
                // A plain Class type supplies its component type both for parsing and for creating
                // the array.
                Class componentType = ((Class) type).getComponentType();
                componentClass = componentType;
                genericComponentType = componentType;
            }
            // Elements are parsed into an intermediate JsonArray using the generic component type,
            // then copied into a typed array.
            JsonArray list = new JsonArray();
            parser.parseArray(genericComponentType, list, obj);
            return readArray(parser, componentClass, list);
        }
    }

    /**
     * Builds an array of component class cls with the list's size and fills it element by element;
     * a null list yields null.
     */
    private <T> T readArray(JsonParser parser, Class<?> cls, JsonArray list) {
        Object obj;
        if (list == null) {
            return null;
        }
        int size = list.size();
        Object newInstance = Array.newInstance(cls, size);
        for (int i = 0; i < size; i++) {
            obj = list.get(i);
            // An element identical to the list itself is a self reference, so it is replaced by
            // the new array, which then contains itself.
            if (obj == list) {
                Array.set(newInstance, i, newInstance);
            } else if (cls.isArray()) {
                if (!cls.isInstance(obj)) {
                    obj = readArray(parser, cls, (JsonArray) obj);
                }
                Array.set(newInstance, i, obj);
            } else {
                Object element;
                if (obj instanceof JsonArray) {
                    JsonArray list2 = (JsonArray) obj;
                    int size2 = list2.size();
                    boolean z = false;
                    for (int i2 = 0; i2 < size2; i2++) {
                        if (list2.get(i2) == list) {
                            list2.set(i, newInstance);
                            z = true;
                        }
                    }
                    if (z) {
                        element = list2.toArray();
                    } else {
                        element = null;
                    }
                } else {
                    element = null;
                }
                // Any element not produced by the branch above is converted to cls with
                // TypeUtils.cast under the parser's config.
                if (element == null) {
                    element = TypeUtils.cast(obj, cls, parser.config);
                }
                Array.set(newInstance, i, element);
            }
        }
        // The finished array and its component class are recorded on the source list.
        list.relatedArray = newInstance;
        list.componentType = cls;
        return (T) newInstance;
    }
}
