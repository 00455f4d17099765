/*
 * A unit with an optional sevClient; the inherited name and unitySystem start null and are left
 * out of data-class equality.
 */
package de.selmevio.api.domain.unit.base

import de.selmevio.api.domain.sevclient.base.SevClient

data class SevUnit(
    val sevClient: SevClient?
) : SevUnitPostPut(null, null)
