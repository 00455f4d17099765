/*
 * Wraps a mutable list of SevClient records under an objects field, which starts out empty.
 */
package de.selmevio.api.domain.sevclient

import de.selmevio.api.domain.sevclient.base.SevClient

data class SevClientForGet(
    var objects: MutableList<SevClient> = mutableListOf()
)
