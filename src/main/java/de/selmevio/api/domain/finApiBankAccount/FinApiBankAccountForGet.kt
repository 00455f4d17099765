/*
 * Pairs a nullable accounts wrapper with a nullable error in one response.
 */
package de.selmevio.api.domain.finApiBankAccount

data class FinApiBankAccountForGet(
        val objects: FinApiBankAccountWrapper?,
        val error: FinApiBankAccountError?
)
