/*
 * Immutable data class pairing a success string with a url string, with value equality.
 */
package de.selmevio.api.domain.register

data class RegisterSaveResult(val success: String, val url: String)
