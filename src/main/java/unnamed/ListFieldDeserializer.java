/*
 * Deserializes a JSON field into a List, taking the element type from the field's generic
 * declaration and, when type variables are involved, from the type arguments of the owner being
 * parsed. parseField builds an ArrayList and either sets it on obj or, when obj is null, puts it
 * in the map under the field name. The element deserializer is looked up lazily and cached in
 * adapter for later calls.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Map;

public final class ListFieldDeserializer extends FieldDeserializerBase {
    /**
     * Token passed to nextToken before each element; it is set only when the deserializer is first
     * looked up on the token-14 path.
     */
    private int fastMatchToken;
    private ElementDeserializer adapter;
    /**
     * The list's first type argument, the upper bound of a single-bound wildcard, or Object for a
     * raw field.
     */
    private final Type elementType;

    public ListFieldDeserializer(Class<?> cls, FieldDescriptor descriptor) {
        super(cls, descriptor);
        if (descriptor.genericType instanceof ParameterizedType) {
            // For List<? extends Number> the argument is a wildcard, and its upper bound Number
            // becomes elementType.
            Type argument = ((ParameterizedType) descriptor.genericType).getActualTypeArguments()[0];
            Type type = argument;
            if (argument instanceof WildcardType) {
                Type[] upperBounds = ((WildcardType) argument).getUpperBounds();
                type = upperBounds.length == 1 ? upperBounds[0] : argument;
            }
            this.elementType = type;
            return;
        }
        this.elementType = Object.class;
    }

    @Override
    public final void parseField(JsonDocumentParser parser, Object obj, Type type, Map<String, Object> map) {
        // Token 8, or token 4 with an empty string, stores null instead of a list.
        if (parser.lexer.token() == 8 || (parser.lexer.token() == 4 && parser.lexer.stringValue().length() == 0)) {
            if (obj == null) {
                map.put(fieldDescriptor.name, null);
                return;
            } else {
                setValue(obj, null);
                return;
            }
        }
        ArrayList arrayList = new ArrayList();
        ParsingScope context = parser.context;
        // The previous context is kept in a local so it can be restored after the elements are
        // read.
        parser.setContext(context, obj, fieldDescriptor.name);
        // Resolve the element type against the type arguments of the declaring type.
        Type resolvedType = this.elementType;
        ElementDeserializer deserializer = this.adapter;
        if (type instanceof ParameterizedType) {
            // Bare type variable: its index among the raw class's type parameters is found by
            // name, and the matching actual argument is used. For example, field List<T> in Box<T>
            // parsed as Box<String> gives String, with a new deserializer because String differs
            // from T. With no match, the variable itself is kept.
            if (resolvedType instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable) resolvedType;
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Class cls = parameterizedType.getRawType() instanceof Class ? (Class) parameterizedType.getRawType() : null;
                int length = cls != null ? cls.getTypeParameters().length : 0;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    } else if (cls.getTypeParameters()[i].getName().equals(typeVariable.getName())) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i == -1) {
                    type = resolvedType;
                } else {
                    type = parameterizedType.getActualTypeArguments()[i];
                    if (!type.equals(this.elementType)) {
                        deserializer = parser.config.getDeserializer(type);
                    }
                }
            } else {
                // For an element type such as List<T> inside a parameterized owner, T is replaced
                // by the owner's actual argument and the rebuilt type is interned. For example,
                // Box<Integer> turns List<T> into List<Integer>. Only single-argument element
                // types are rewritten.
                if (resolvedType instanceof ParameterizedType) {
                    ParameterizedType elementParameterized = (ParameterizedType) resolvedType;
                    Type[] actualTypeArguments = elementParameterized.getActualTypeArguments();
                    if (actualTypeArguments.length == 1 && (actualTypeArguments[0] instanceof TypeVariable)) {
                        TypeVariable argumentVariable = (TypeVariable) actualTypeArguments[0];
                        ParameterizedType declaringType = (ParameterizedType) type;
                        Class declaringClass = declaringType.getRawType() instanceof Class ? (Class) declaringType.getRawType() : null;
                        int parameterCount = declaringClass != null ? declaringClass.getTypeParameters().length : 0;
                        int index = 0;
                        while (true) {
                            if (index >= parameterCount) {
                                index = -1;
                                break;
                            } else if (declaringClass.getTypeParameters()[index].getName().equals(argumentVariable.getName())) {
                                break;
                            } else {
                                index++;
                            }
                        }
                        if (index != -1) {
                            actualTypeArguments[0] = declaringType.getActualTypeArguments()[index];
                            resolvedType = TypeInterner.intern(new SimpleParameterizedType(actualTypeArguments, elementParameterized.getOwnerType(), elementParameterized.getRawType()));
                        }
                    }
                }
                type = resolvedType;
            }
        } else if (!(resolvedType instanceof TypeVariable) || !(type instanceof Class)) {
            type = resolvedType;
        } else {
            // If the owner is a raw Class and the element is a type variable, the variable's
            // single declared bound is used, so T extends Number gives Number. Otherwise the
            // variable is kept.
            Class ownerClass = (Class) type;
            TypeVariable variable = (TypeVariable) resolvedType;
            int count = ownerClass.getTypeParameters().length;
            int index = 0;
            while (true) {
                if (index >= count) {
                    type = resolvedType;
                    break;
                }
                TypeVariable candidate = ownerClass.getTypeParameters()[index];
                if (candidate.getName().equals(variable.getName())) {
                    Type[] bounds = candidate.getBounds();
                    type = bounds.length == 1 ? bounds[0] : resolvedType;
                    break;
                } else {
                    index++;
                }
            }
        }
        ElementDeserializer itemDeserializer = deserializer;
        Type itemType = type;
        // Token 14 starts a run of elements read until token 15, which nextToken(16) then steps
        // past. position counts the elements and is passed to each deserialize call.
        if (parser.lexer.token() == 14) {
            if (itemDeserializer == null) {
                itemDeserializer = parser.config.getDeserializer(itemType);
                this.adapter = itemDeserializer;
                this.fastMatchToken = itemDeserializer.getFastMatchToken();
            }
            parser.lexer.nextToken(this.fastMatchToken);
            int position = 0;
            // Read elements until the closing token, skipping extra separators when allowed.
            while (true) {
                // With AllowArbitraryCommas, runs of token 16 are skipped, so repeated separators
                // add no elements.
                if (parser.lexer.isEnabled(ParserFeature.AllowArbitraryCommas)) {
                    while (parser.lexer.token() == 16) {
                        parser.lexer.read();
                    }
                }
                if (parser.lexer.token() == 15) {
                    parser.lexer.nextToken(16);
                    break;
                }
                arrayList.add(itemDeserializer.deserialize(parser, itemType, position));
                parser.afterElementAdded(arrayList);
                if (parser.lexer.token() == 16) {
                    parser.lexer.nextToken(this.fastMatchToken);
                }
                position++;
            }
        } else if (parser.lexer.token() == 4 && fieldDescriptor.stringWrapped) {
            String text = parser.lexer.stringValue();
            parser.lexer.read();
            new JsonDocumentParser(text).readArray(arrayList, null);
        } else {
            // Any other token is read as one element, giving a one-item list.
            if (itemDeserializer == null) {
                itemDeserializer = parser.config.getDeserializer(itemType);
                this.adapter = itemDeserializer;
            }
            arrayList.add(itemDeserializer.deserialize(parser, itemType, 0));
            parser.afterElementAdded(arrayList);
        }
        // When circular reference detection is disabled, the context set before reading stays in
        // place.
        if (!parser.lexer.isEnabled(ParserFeature.DisableCircularReferenceDetect)) {
            parser.context = context;
        }
        if (obj == null) {
            map.put(fieldDescriptor.name, arrayList);
        } else {
            setValue(obj, arrayList);
        }
    }

    @Override
    public final int expectedToken() {
        return 14;
    }
}
