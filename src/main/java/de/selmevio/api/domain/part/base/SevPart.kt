/*
 * Models a product part with nullable fields, including a nested SevUnit and Float prices.
 */
package de.selmevio.api.domain.part.base

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.unit.base.SevUnit

/**
 * The base object name comes from the part extension, called on a temporary SevEntity built first.
 */
data class SevPart(var partNumber: String? = null,
                   var name: String? = null,
                   var price: Float? = null,
                   var priceGross: Float? = null,
                   var priceNet: Float? = null,
                   var taxRate: String? = null,
                   var unity: SevUnit? = null,
                   var text: String? = null) : SevEntity(objectName = SevEntity().getPartObjectName())
