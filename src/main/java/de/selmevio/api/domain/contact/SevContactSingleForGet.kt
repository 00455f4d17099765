/*
 * Response wrapper holding exactly one contact under objects, as a single value rather than a
 * list.
 */
package de.selmevio.api.domain.contact

import de.selmevio.api.domain.contact.base.SevContact

data class SevContactSingleForGet(
    val objects: SevContact
)
