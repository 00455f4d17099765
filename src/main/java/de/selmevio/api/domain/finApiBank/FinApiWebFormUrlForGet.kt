/*
 * Wraps exactly one FinApiWebFormUrl in a required, read-only objects property.
 */
package de.selmevio.api.domain.finApiBank

data class FinApiWebFormUrlForGet(
    val objects: FinApiWebFormUrl,
)
