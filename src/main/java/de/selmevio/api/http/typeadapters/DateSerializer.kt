/*
 * Writes a Date as whole seconds since the epoch, or as JSON null when the Date is null.
 */
package de.selmevio.api.http.typeadapters

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

class DateSerializer : JsonSerializer<Date> {

    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Integer division truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1.
        return if (src != null) JsonPrimitive(src.time / 1000)
        else JsonNull.INSTANCE
    }
}
