/*
 * Pairs an optional SevUser with a status, message and optional translation code; only status can
 * be reassigned.
 */
package de.selmevio.api.domain.auth

data class SevAuth(
    val user: SevUser?,
    var status: String,
    val message: String,
    val translationCode: String?
)
