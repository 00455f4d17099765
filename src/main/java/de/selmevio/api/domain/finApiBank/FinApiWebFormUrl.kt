/*
 * Pairs a web form URL with its identifier; both default to null.
 */
package de.selmevio.api.domain.finApiBank

data class FinApiWebFormUrl(
    val webFormUrl: String? = null,
    val webFormId: String? = null
)
