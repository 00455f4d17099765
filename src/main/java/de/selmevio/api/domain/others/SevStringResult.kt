/*
 * Wraps one required string result; unlike the boolean wrapper, it has no default.
 */
package de.selmevio.api.domain.others

data class SevStringResult(
        var objects: String
)
