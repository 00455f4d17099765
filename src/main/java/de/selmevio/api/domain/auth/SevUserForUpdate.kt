/*
 * Pairs a SevUser with an untyped accesses value that defaults to null; both fields can be
 * reassigned.
 */
package de.selmevio.api.domain.auth

data class SevUserForUpdate(
    var sevUser: SevUser,
    var sevUserAccesses: Any? = null
)
