/*
 * Serializable filter choices; a null field means no text filter or no ordering on that column.
 */
package de.selmevio.contacts.ui.contactListFilter.data

import java.io.Serializable

data class ContactFilterSettings(
    val fulltext: String? = null,
    val orderByCustomerId: String? = null,
    val orderByCustonerName: String? = null,
    var tags: List<String>? = listOf()
) : Serializable
