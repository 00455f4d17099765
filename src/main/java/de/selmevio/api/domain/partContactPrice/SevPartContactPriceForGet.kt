/*
 * Holds SevPartContactPrice entries in a single objects list and carries no other data.
 */
package de.selmevio.api.domain.partContactPrice

import de.selmevio.api.domain.partContactPrice.base.SevPartContactPrice

data class SevPartContactPriceForGet(
        val objects: List<SevPartContactPrice>
)
