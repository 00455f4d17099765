/*
 * Wraps one nested SevQrAuthData, which holds the cft and token strings, under an objects field.
 */
package de.selmevio.api.domain.auth

data class SevQrAuth(
    val objects: SevQrAuthData
) {

    data class SevQrAuthData(
        val cft: String,
        val token: String
    )
}
