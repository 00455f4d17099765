/*
 * Wraps a single non-null SevUser under an objects field.
 */
package de.selmevio.api.domain.auth

data class SevUserForGet(
    val objects: SevUser
)
