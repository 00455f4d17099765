/*
 * Immutable data class bundling three strings, success, activationUrl and cft, with value
 * equality.
 */
package de.selmevio.api.domain.register

data class RegisterCompleteResult(val success: String, val activationUrl: String, val cft: String)
