/*
 * Base for API entities: Gson maps sevId from the JSON field id, and a nested entity whose
 * checkOmit returns true is left out by toFormDataMap.
 */
package de.selmevio.api.domain

import com.google.gson.annotations.SerializedName

import java.util.Date

open class SevEntity(
    @SerializedName("id")
    open var sevId: String? = null,
    val objectName: String? = null,
    var mapAll: Boolean = true,
    var create: Date? = null,
    val update: Date? = null
) {
    open fun checkOmit() = false
}
