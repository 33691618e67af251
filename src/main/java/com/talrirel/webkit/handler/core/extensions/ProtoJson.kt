/*
 * Converts between protobuf-lite messages and Gson JSON by reflection, without descriptors.
 * fieldsOf derives each field's snake and camel names, getter and presence check from the class's
 * public static *_FIELD_NUMBER constants. messageToJson walks those fields to build a JSON tree.
 * fromJsonElement walks a JSON object's keys and calls the matching methods on the newBuilder()
 * builder. Struct, Value and ListValue map directly to plain JSON objects, values and arrays.
 * Field lists and builder-method lookups are cached per class in concurrent maps, so repeated
 * conversions skip the reflection.
 */
@file:JvmName("ProtoJson")

package com.talrirel.webkit.handler.core.extensions

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.protobuf.ByteString
import com.google.protobuf.Internal
import com.google.protobuf.ListValue
import com.google.protobuf.MessageLite
import com.google.protobuf.NullValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/** The Gson instance the handlers parse request params with. */
val gson: Gson = Gson()

/**
 * Java callers see this as newGson(), but it returns the shared instance rather than a new one.
 */
@JvmName("newGson")
fun getGson(): Gson = gson

/**
 * Keyed by message class; an entry is filled on that class's first conversion and never cleared.
 */
private val fieldCache = ConcurrentHashMap<Class<*>, List<FieldData>>()
/**
 * CachedBuilderMethod holds the nullable lookup result, so a method a builder lacks, such as
 * addAllX on a scalar field, is not searched for again.
 */
private val builderMethodCache = ConcurrentHashMap<BuilderMethodKey, CachedBuilderMethod>()

/**
 * Fields of a lite message, found from its FIELD_NUMBER constants, in field-number order.
 */
private fun fieldsOf(clazz: Class<*>): List<FieldData> = fieldCache.getOrPut(clazz) {
    // Example: USER_ID_TYPE_FIELD_NUMBER gives fieldName "user_id_type", camel "userIdType" and
    // upper "UserIdType". A constant with no matching getter is dropped by mapNotNull.
    clazz.fields.filter { Modifier.isStatic(it.modifiers) && it.name.endsWith("_FIELD_NUMBER") }
        .mapNotNull { constant ->
            val fieldName = constant.name.removeSuffix("_FIELD_NUMBER").lowercase()
            val camel = fieldName.split('_').mapIndexed { i, s -> if (i == 0) s else s.replaceFirstChar { it.uppercase() } }
                .joinToString("")
            val upper = camel.replaceFirstChar { it.uppercase() }
            // The List and Map forms are tried first so that repeated and map fields are read as
            // whole collections. getMethod with no types matches only zero-argument getters.
            val getter = listOf("get${upper}List", "get${upper}Map", "get$upper")
                .firstNotNullOfOrNull { name -> runCatching { clazz.getMethod(name) }.getOrNull() } ?: return@mapNotNull null
            FieldData(
                fieldName = fieldName,
                camelCaseName = camel,
                getter = getter,
                hasMethod = runCatching { clazz.getMethod("has$upper") }.getOrNull(),
                fieldNumber = constant.getInt(null),
                oneofCaseMethod = null,
            )
        }.sortedBy { it.fieldNumber }
}

/**
 * Mirrors proto3 defaults: empty string, false, zero, empty bytes, collection or map, and enum
 * number 0. An enum whose number getter throws counts as non-default. Messages fall to else, so an
 * empty but set message is still written.
 */
private fun isDefault(value: Any?): Boolean = when (value) {
    null -> true
    is String -> value.isEmpty()
    is Boolean -> !value
    is Number -> value.toDouble() == 0.0
    is ByteString -> value.isEmpty
    is Collection<*> -> value.isEmpty()
    is Map<*, *> -> value.isEmpty()
    is Internal.EnumLite -> runCatching { value.number == 0 }.getOrDefault(false)
    else -> false
}

/**
 * A NULL_VALUE kind and an unset kind both become JsonNull. Numbers are doubles, so a Value
 * holding 3 is written as 3.0.
 */
private fun valueToJson(value: Value): JsonElement = when (value.kindCase) {
    Value.KindCase.NUMBER_VALUE -> JsonPrimitive(value.numberValue)
    Value.KindCase.STRING_VALUE -> JsonPrimitive(value.stringValue)
    Value.KindCase.BOOL_VALUE -> JsonPrimitive(value.boolValue)
    Value.KindCase.STRUCT_VALUE -> structToJson(value.structValue)
    Value.KindCase.LIST_VALUE -> JsonArray().apply { value.listValue.valuesList.forEach { add(valueToJson(it)) } }
    else -> JsonNull.INSTANCE
}

private fun structToJson(struct: Struct): JsonObject =
    JsonObject().apply { struct.fieldsMap.forEach { (k, v) -> add(k, valueToJson(v)) } }

/**
 * Struct, Value and ListValue are also MessageLite, so they must be matched before the MessageLite
 * branch. Otherwise they would be written as their internal fields. Enums are written by constant
 * name, and map keys through toString.
 */
private fun toJsonElement(value: Any?, includeDefaults: Boolean): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is Struct -> structToJson(value)
    is Value -> valueToJson(value)
    is ListValue -> JsonArray().apply { value.valuesList.forEach { add(valueToJson(it)) } }
    is MessageLite -> messageToJson(value, includeDefaults)
    is String -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is ByteString -> JsonPrimitive(Base64Utils.encoder.encode(value.toByteArray()))
    is Enum<*> -> JsonPrimitive(value.name)
    is Collection<*> -> JsonArray().apply { value.forEach { add(toJsonElement(it, includeDefaults)) } }
    is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), toJsonElement(v, includeDefaults)) } }
    else -> JsonPrimitive(value.toString())
}

/**
 * A field whose has-method returns false is skipped even when defaults are requested. Example:
 * unset metadata is never written, while an empty token is written as "" only when includeDefaults
 * is true.
 */
private fun messageToJson(message: MessageLite, includeDefaults: Boolean): JsonObject {
    val json = JsonObject()
    for (field in fieldsOf(message.javaClass)) {
        val value = field.getter.invoke(message)
        val unset = field.hasMethod?.invoke(message) == false
        if (unset || (!includeDefaults && isDefault(value))) continue
        json.add(field.camelCaseName, toJsonElement(value, includeDefaults))
    }
    return json
}

/**
 * JSON of a lite message, keyed by the fields' camel-case names; fields at their default value
 * are left out unless asked for.
 */
fun MessageLite.toJson(
    includingDefaultValueFields: Boolean = false,
    omittingInsignificantWhitespace: Boolean = false,
): String {
    // Pretty printing is the default; each pretty call builds a new Gson, while the compact path
    // reuses the shared one.
    val json = messageToJson(this, includingDefaultValueFields)
    return if (omittingInsignificantWhitespace) gson.toJson(json)
    else GsonBuilder().setPrettyPrinting().create().toJson(json)
}

/** Compact JSON of a lite message, default-valued fields included. */
fun MessageLite.toJsonString(): String = toJson(includingDefaultValueFields = true, omittingInsignificantWhitespace = true)

/**
 * Every JSON number becomes a double. Anything that is not null, an object, an array, a boolean or
 * a number is stored as a string.
 */
private fun jsonToValue(json: JsonElement?): Value = when {
    json == null || json.isJsonNull -> Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build()
    json.isJsonObject -> Value.newBuilder().setStructValue(jsonToStruct(json.asJsonObject)).build()
    json.isJsonArray -> Value.newBuilder().setListValue(
        ListValue.newBuilder().addAllValues(json.asJsonArray.map { jsonToValue(it) })
    ).build()
    // By this point objects, arrays and null are handled, so asJsonPrimitive cannot meet a
    // non-primitive.
    json.asJsonPrimitive.isBoolean -> Value.newBuilder().setBoolValue(json.asBoolean).build()
    json.asJsonPrimitive.isNumber -> Value.newBuilder().setNumberValue(json.asDouble).build()
    else -> Value.newBuilder().setStringValue(json.asString).build()
}

private fun jsonToStruct(json: JsonObject): Struct =
    Struct.newBuilder().putAllFields(json.entrySet().associate { it.key to jsonToValue(it.value) }).build()

/** Parses a JSON object into a Struct. */
fun convertJsonToStruct(json: String): Struct = jsonToStruct(gson.fromJson(json, JsonObject::class.java) ?: JsonObject())

/**
 * The JvmName is needed because this extension and the top-level convertJsonToStruct(String) would
 * otherwise compile to the same static signature.
 */
@JvmName("convertJsonStringToStruct")
fun String.convertJsonToStruct(): Struct = convertJsonToStruct(this)

/**
 * Example: prefix "set" with field "userId" looks for a public setUserId taking exactly one
 * argument; the first match in Class.methods is used.
 */
private fun builderMethod(builderClass: Class<*>, prefix: String, fieldName: String): Method? =
    builderMethodCache.getOrPut(BuilderMethodKey(builderClass, prefix, fieldName)) {
        val name = prefix + fieldName.replaceFirstChar { it.uppercase() }
        CachedBuilderMethod(builderClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == 1 })
    }.method

/**
 * Returns the argument for a one-parameter builder method. Primitive setters are matched through
 * javaPrimitiveType, and a String target receives non-primitive JSON as its JSON text. An enum
 * name with no matching constant gives null.
 */
private fun convert(json: JsonElement, type: Class<*>): Any? = when {
    json.isJsonNull -> null
    type == String::class.java -> if (json.isJsonPrimitive) json.asString else gson.toJson(json)
    type == Int::class.javaPrimitiveType -> json.asInt
    type == Long::class.javaPrimitiveType -> json.asLong
    type == Boolean::class.javaPrimitiveType -> json.asBoolean
    type == Double::class.javaPrimitiveType -> json.asDouble
    type == Float::class.javaPrimitiveType -> json.asFloat
    type == ByteString::class.java -> ByteString.copyFrom(Base64Utils.encoder.decode(json.asString))
    type == Struct::class.java -> if (json.isJsonObject) jsonToStruct(json.asJsonObject) else null
    type == Value::class.java -> jsonToValue(json)
    type.isEnum -> type.enumConstants.firstOrNull { (it as Enum<*>).name == json.asString }
    // Nested messages recurse through fromJsonElement with the parameter's class.
    MessageLite::class.java.isAssignableFrom(type) -> fromJsonElement(json, type)
    else -> gson.fromJson(json, type)
}

/**
 * Builds the lite message [clazz] from a JSON object: each key (camel-case or snake-case field
 * name) is set through the builder's setter; unknown keys are skipped.
 */
fun fromJsonElement(json: JsonElement?, clazz: Class<*>): Any {
    // clazz must have a public static no-argument newBuilder, and its builder must have a public
    // build().
    val builder = clazz.getMethod("newBuilder").invoke(null)
    val builderClass = builder.javaClass
    // JSON that is null or not an object yields a message with every field at its default.
    if (json != null && json.isJsonObject) {
        val fields = fieldsOf(clazz)
        for ((key, value) in json.asJsonObject.entrySet()) {
            // Both "user_id" and "userId" reach the same field. If both appear, setters make the
            // later key win, while addAll appends both arrays.
            val field = fields.firstOrNull { it.camelCaseName == key || it.fieldName == key } ?: continue
            // A JSON null leaves the field unset instead of clearing it.
            if (value.isJsonNull) continue
            val name = field.camelCaseName
            when {
                // The element type comes from addX's parameter and falls back to String when no
                // addX exists.
                value.isJsonArray && builderMethod(builderClass, "addAll", name) != null -> {
                    val add = builderMethod(builderClass, "add", name)
                    val elementType = add?.parameterTypes?.get(0) ?: String::class.java
                    builderMethod(builderClass, "addAll", name)!!.invoke(builder, value.asJsonArray.map { convert(it, elementType) })
                }
                // Every map value is passed as a String: primitives as their text and nested JSON
                // as JSON text. This fits string-to-string maps only.
                value.isJsonObject && builderMethod(builderClass, "putAll", name) != null -> {
                    val map = value.asJsonObject.entrySet().associate { it.key to (if (it.value.isJsonPrimitive) it.value.asString else gson.toJson(it.value)) }
                    builderMethod(builderClass, "putAll", name)!!.invoke(builder, map)
                }
                else -> {
                    // A key whose field has no one-argument setter is skipped silently.
                    val setter = builderMethod(builderClass, "set", name) ?: continue
                    val type = setter.parameterTypes[0]
                    // A numeric enum goes through setXValue(int), e.g. {"kind": 2} calls
                    // setKindValue(2). Names go through convert.
                    if (type.isEnum && value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
                        builderMethod(builderClass, "set", name + "Value")?.invoke(builder, value.asInt)
                    } else {
                        // When convert gives null, such as an unmatched enum name or a Struct from
                        // a non-object, the setter is not called.
                        convert(value, type)?.let { setter.invoke(builder, it) }
                    }
                }
            }
        }
    }
    return builderClass.getMethod("build").invoke(builder)!!
}

/**
 * The JvmName avoids a clash with the top-level fromJsonElement(JsonElement, Class), which has the
 * same JVM signature.
 */
@JvmName("fromJson")
fun JsonElement?.fromJsonElement(clazz: Class<*>): Any = fromJsonElement(this, clazz)
