/*
 * Error reply with a nullable message, numeric code and untyped data payload.
 */
package de.selmevio.api.domain.finApiBankAccount

data class FinApiBankAccountError(
        val message: String?,
        val code: Int?,
        val data: Any?
)
