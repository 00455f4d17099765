/*
 * Wraps a read-only list of units under objects; the list has no default.
 */
package de.selmevio.api.domain.unit

import de.selmevio.api.domain.unit.base.SevUnit

data class SevUnitForGet(val objects: List<SevUnit>)
