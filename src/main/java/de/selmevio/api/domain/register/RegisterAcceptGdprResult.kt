/*
 * Immutable data class holding a single success string, compared and copied by value.
 */
package de.selmevio.api.domain.register

data class RegisterAcceptGdprResult(val success: String)
