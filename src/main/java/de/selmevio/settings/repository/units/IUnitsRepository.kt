/*
 * Suspend contract for the unit settings, in which every read or write reports its outcome through
 * a RequestResult instead of a bare value.
 */
package de.selmevio.settings.repository.units

import de.selmevio.api.domain.unit.base.SevUnit
import de.selmevio.api.http.RequestResult

interface IUnitsRepository {

    suspend fun getUnits(): RequestResult<List<SevUnit>>
    suspend fun updateUnit(unit: SevUnit): RequestResult<Boolean>
    suspend fun createUnit(name: String): RequestResult<Boolean>
    suspend fun updateUnitSystem(unitSystem: String): RequestResult<Any>

}
