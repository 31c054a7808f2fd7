/*
 * Gives the Retrofit client's Gson the backend's JSON names. translateName names fields, and
 * create builds one adapter per enum type from two maps filled once: writing uses each constant's
 * primary name, and reading accepts the primary name or any alternate.
 */
package app.network

import app.annotation.NameAlias
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

/**
 * The backend's JSON names for the Retrofit client's Gson: a field or enum constant annotated with
 * [NameAlias] goes by the annotation's name (its alternates are read too), any other by its own.
 */
object NameAliasNaming : FieldNamingStrategy, TypeAdapterFactory {

    override fun translateName(f: Field): String = f.getAnnotation(NameAlias::class.java)?.value ?: f.name

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        // Non-enum types, and Enum itself, get null, so Gson uses its other adapters.
        if (!Enum::class.java.isAssignableFrom(raw) || raw == Enum::class.java) return null
        // A constant with its own body has a subclass as its runtime type, so its constants are
        // declared on the superclass.
        val enumClass = if (raw.isEnum) raw else raw.superclass
        val byName = HashMap<String, Any>()
        val names = HashMap<Any, String>()
        for (field in enumClass.declaredFields.filter { it.isEnumConstant }) {
            val constant = field.get(null)
            val alias = field.getAnnotation(NameAlias::class.java)
            val name = alias?.value ?: field.name
            names[constant] = name
            byName[name] = constant
            // Alternates only serve reading. A name already in the map is overwritten by the later
            // field.
            alias?.alternate?.forEach { byName[it] = constant }
        }
        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) out.nullValue() else out.value(names[value as Any])
            }

            override fun read(reader: JsonReader): T? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                // A string matching no name reads as null instead of failing.
                return byName[reader.nextString()] as T?
            }
        } as TypeAdapter<T>
    }
}
