/*
 * Response wrapper carrying a single tab item count record under objects.
 */
package de.selmevio.api.domain.contact

import de.selmevio.api.domain.contact.base.SevContactTabItemsCount

data class SevContactTabItemsCountForGet(
    val objects: SevContactTabItemsCount
)
