/*
 * Wraps a nullable boolean result that defaults to false, not null.
 */
package de.selmevio.api.domain.others

data class SevBooleanResult(
        var objects: Boolean? = false
)
