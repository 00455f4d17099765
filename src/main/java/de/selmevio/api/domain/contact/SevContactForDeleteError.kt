/*
 * Error payload of a contact delete response, holding only a nullable code.
 */
package de.selmevio.api.domain.contact

data class SevContactForDeleteError(
    val code: Int? = null
)
