/*
 * Immutable bank record: bankServer defaults to an empty list, every other field to null, and
 * popularity is held as a String.
 */
package de.selmevio.api.domain.finApiBank.base

data class FinApiBank(
    val bankServer: List<String> = emptyList(),
    val bic: String? = null,
    val blz: String? = null,
    val externalId: String? = null,
    val name: String? = null,
    val popularity: String? = null,
)
