/*
 * Parses ISO-8601 date-time strings from JSON into Date values and returns the epoch whenever
 * parsing fails.
 */
package de.selmevio.api.http.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

class DateDeserializer : JsonDeserializer<Date> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date {

        return try {
            val formatter = DateTimeFormatter.ISO_DATE_TIME
            val dateAsString = json?.asString ?: "1970-01-01:00:00+02:00"

            // Needs an offset: a time written with +02:00 becomes the UTC instant two hours
            // earlier, and a time without an offset throws, which gives Date(0).
            val localDate = OffsetDateTime.parse(dateAsString, formatter)
            return Date.from(Instant.from( localDate ))
        } catch (exc: Exception) {
            Date(0)
        }
    }


}
