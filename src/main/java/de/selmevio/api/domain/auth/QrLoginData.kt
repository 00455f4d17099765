/*
 * Carries a host name, host URL and token, all immutable strings.
 */
package de.selmevio.api.domain.auth

data class QrLoginData(
    val hostName: String,
    val hostUrl: String,
    val token: String
)
