/*
 * Reads a static int field by name from the given class through reflection, returning -1 when the
 * name is null or absent or the read fails.
 */
package de.selmevio.core.util

import java.lang.reflect.Field

object ResourceTool {

    fun getIdByName(resName: String?, resourceClass: Class<*>): Int {

        var id = -1
        val field: Field?
        try {
            field = resourceClass.getDeclaredField(resName!!)
            id = field.getInt(field)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return id
    }
}
