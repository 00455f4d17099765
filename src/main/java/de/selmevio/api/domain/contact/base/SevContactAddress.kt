/*
 * Serializable contact address entity that links a contact, a category and a country to a street,
 * zip and city; city, street and zip start as empty strings, the rest as null.
 */
package de.selmevio.api.domain.contact.base

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.domain.staticCountry.base.SevStaticCountry
import java.io.Serializable

/**
 * The superclass receives objectName "ContactAddress"; the bare SevEntity() exists only to call
 * that extension.
 */
data class SevContactAddress(
    var category: SevCategory? = null,
    var city: String? = "",
    var country: SevStaticCountry? = null,
    var name: String? = null,
    var street: String? = "",
    var zip: String? = "",
    var contact: SevContact? = null
) : SevEntity(objectName = SevEntity().getContactAddressObjectName()), Serializable
