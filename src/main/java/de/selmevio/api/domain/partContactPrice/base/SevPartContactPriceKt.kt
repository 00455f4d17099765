/*
 * Returns the fixed name "PartContactPrice" for any SevEntity receiver, whatever state the
 * receiver holds.
 */
package de.selmevio.api.domain.partContactPrice.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getPartContactPriceObjectName() = "PartContactPrice"
