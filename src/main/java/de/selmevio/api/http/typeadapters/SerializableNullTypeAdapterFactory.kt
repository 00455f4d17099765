/*
 * Lets chosen fields write JSON null. The normal adapter builds a JSON tree, null members of all
 * other fields are removed from it, and the tree is written with null output forced on. Reading is
 * passed through unchanged.
 */
package de.selmevio.api.http.typeadapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

class SerializableNullTypeAdapterFactory : TypeAdapterFactory {

    // Writes nulls only for fields annotated with @SerializeNull; other null fields are dropped.
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // declaredFields covers only the class itself, so annotations on inherited fields are not
        // seen.
        val memberFields = type.rawType.declaredFields
        val serializeNullFields = memberFields
            .filter { it.declaredAnnotations.filterIsInstance<SerializeNull>().any() }
            .map { it.serializedName }
        val nullableFields = memberFields.map { it.serializedName } - serializeNullFields

        // Returning null lets Gson choose another adapter for types with no annotated field.
        if (serializeNullFields.isEmpty()) return null

        return object : TypeAdapter<T>() {
            /**
             * Skips this factory to get the adapter Gson would otherwise use, which avoids
             * recursing back into this one.
             */
            private val delegateAdapter = gson.getDelegateAdapter(this@SerializableNullTypeAdapterFactory, type)
            private val elementAdapter = gson.getAdapter(JsonElement::class.java)

            override fun write(writer: JsonWriter, value: T) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                val jsonObj = delegateAdapter.toJsonTree(value).asJsonObject

                nullableFields
                    .filter { jsonObj.get(it) is JsonNull }
                    .forEach { jsonObj.remove(it) }

                // Saves the writer's setting and restores it afterwards, so forced null output
                // applies only to this object.
                val orgAllowNullBit = writer.serializeNulls
                writer.serializeNulls = true
                elementAdapter.write(writer, jsonObj)
                writer.serializeNulls = orgAllowNullBit
            }

            override fun read(reader: JsonReader): T {
                return delegateAdapter.read(reader)
            }
        }
    }

    private val Field.serializedName :String
        get() = declaredAnnotations
            .filterIsInstance<SerializedName>()
            .firstOrNull()?.value ?: name

}
