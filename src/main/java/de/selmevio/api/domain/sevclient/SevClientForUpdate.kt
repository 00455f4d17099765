/*
 * Pairs one required SevClient instance with a mapAll flag that defaults to true.
 */
package de.selmevio.api.domain.sevclient

import de.selmevio.api.domain.sevclient.base.SevClient

data class SevClientForUpdate(
    var instance: SevClient,
    var mapAll: Boolean = true
)
