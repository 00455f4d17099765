/*
 * Response shape for deleting a contact: optional returned objects or an error.
 */
package de.selmevio.api.domain.contact

data class SevContactForDelete(
    val objects: List<Any>? = null,
    val error: SevContactForDeleteError? = null
)
