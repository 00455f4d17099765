/*
 * Wraps a fetched part list, which defaults to null rather than empty.
 */
package de.selmevio.api.domain.part

import de.selmevio.api.domain.part.base.SevPart

data class SevPartForGet(
        val objects: List<SevPart>? = null
)
