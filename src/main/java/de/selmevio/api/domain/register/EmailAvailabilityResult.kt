/*
 * Immutable data class holding one integer result, with equality, hashing and copy by value.
 */
package de.selmevio.api.domain.register

data class EmailAvailabilityResult(val result: Int)
