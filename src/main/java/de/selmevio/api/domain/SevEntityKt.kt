/*
 * Flattens an entity into form-field pairs by reading every member property through Kotlin
 * reflection. Nested entities and list elements are converted by recursive calls that receive the
 * parent's bracketed path. The caller then rewrites the plain keys returned into nested keys such
 * as contact[id] or positions[0][name]. Dates are sent as Unix seconds, sevId is sent as id, and
 * absent values are written as the text null.
 */
@file:JvmName("SevEntityKt")

package de.selmevio.api.domain

import java.util.Date

import kotlin.reflect.full.createType
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.jvmErasure

fun SevEntity.toFormDataMap(recursivePath: String? = null): Map<String, String> {
    val map = mutableMapOf<String, String>()
    this::class.memberProperties.forEach { kProperty1 ->
        if (kProperty1.returnType.isSubtypeOf(SevEntity::class.createType(nullable = true))) {
            val sevEntity = kProperty1.call(this) as SevEntity?
            if (sevEntity?.checkOmit() != true) {
                val path = recursivePath?.let { "$it[${kProperty1.name}]" } ?: kProperty1.name
                if (sevEntity != null) {
                    val nestedMap = sevEntity.toFormDataMap(path)
                    // Only bracket-free keys are the nested entity's own scalar fields; deeper
                    // keys were already prefixed inside the recursive call, so
                    // contact[category][id] passes through unchanged.
                    val convertedFields = nestedMap.mapKeys { entry ->
                        when {
                            recursivePath == null && entry.key.contains("[").not() -> "${kProperty1.name}[${entry.key}]"
                            recursivePath != null && entry.key.contains("[").not() -> "$path[${entry.key}]"
                            else -> entry.key
                        }
                    }
                    map.putAll(convertedFields)
                }
            }
        } else if (kProperty1.returnType.jvmErasure == List::class) {
            val list = kProperty1.call(this) as MutableList<*>?
            list?.forEachIndexed { index, vertex ->
                val originalPath = when {
                    recursivePath == null -> "${kProperty1.name}[$index"
                    else -> "$recursivePath[${kProperty1.name}][$index"
                } + "]"
                // Every element is cast to SevEntity, so a List property is expected to hold only
                // entities.
                val nestedMap = (vertex as SevEntity).toFormDataMap(originalPath)
                val convertedFields = nestedMap.mapKeys { entry ->
                    when {
                        recursivePath == null && entry.key.contains("[").not() -> "${kProperty1.name}[${index}][${entry.key}]"
                        recursivePath != null && entry.key.contains("[").not() -> "$originalPath[${entry.key}]"
                        else -> entry.key
                    }
                }
                map.putAll(convertedFields)
            }
        } else if (kProperty1.returnType.jvmErasure == Date::class) {
            val date = kProperty1.call(this) as Date?
            val dateUnix = (date?.time ?: 0) / 1000
            map[kProperty1.name] = if (dateUnix != 0L) dateUnix.toString() else "null"
        } else {
            // The sevId property goes out under the name id, the same name Gson uses for it.
            val name = if (kProperty1.name == SevEntity::sevId.name) "id" else kProperty1.name
            val valueForProperty = kProperty1.call(this)
            // Null or empty ids and null object names are left out; everything else is kept.
            if ((name != "id" && name != "objectName")
                || (name == "id" && ((valueForProperty as? String).isNullOrEmpty()).not())
                || (name == "objectName" && valueForProperty != null)
            ) {
                map[name] = valueForProperty?.toString() ?: "null"
            }
        }
    }
    return map
}
