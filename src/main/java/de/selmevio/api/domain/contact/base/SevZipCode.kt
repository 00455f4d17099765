/*
 * Zip lookup row pairing a zip with its city and municipality key; every field is nullable and has
 * no default.
 */
package de.selmevio.api.domain.contact.base

data class SevZipCode(
    val addressZip: String?,
    val addressCity: String?,
    val muncipalityKey: String?
)
