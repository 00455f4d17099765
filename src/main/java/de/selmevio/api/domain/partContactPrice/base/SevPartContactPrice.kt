/*
 * Models a price that links a contact and a part, with optional gross and net amounts alongside
 * the plain price.
 */
package de.selmevio.api.domain.partContactPrice.base

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.part.base.SevPart

/**
 * The object name comes from the extension called on a fresh SevEntity, so it is always
 * PartContactPrice.
 */
data class SevPartContactPrice(
        var price: Float? = 0f,
        var priceGross: Float? = null,
        var priceNet: Float? = null,
        var type: String? = "cust",
        var contact: SevContact? = null,
        var part: SevPart? = null
) : SevEntity(objectName = SevEntity().getPartContactPriceObjectName())
