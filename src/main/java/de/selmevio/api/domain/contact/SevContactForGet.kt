/*
 * Response wrapper holding the list of contacts returned under the field objects.
 */
package de.selmevio.api.domain.contact

import de.selmevio.api.domain.contact.base.SevContact

data class SevContactForGet(
    val objects: List<SevContact>
)
