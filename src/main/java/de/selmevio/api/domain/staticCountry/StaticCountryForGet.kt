/*
 * Wraps a mutable list of SevStaticCountry records under an objects field, which starts out empty.
 */
package de.selmevio.api.domain.staticCountry

import de.selmevio.api.domain.staticCountry.base.SevStaticCountry

data class StaticCountryForGet(
    var objects: MutableList<SevStaticCountry> = mutableListOf()
)
