/*
 * Keeps a settings screen's list of units in step with the units repository and sends its
 * navigation requests. Each fetch or change runs on the IO dispatcher. Fetched lists go into the
 * private _units, which units mirrors. Creating or editing a unit refetches the list only when the
 * repository reports success, while changing the unit system always refetches.
 */
package de.selmevio.settings.ui.unitSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.domain.unit.base.SevUnit
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.settings.repository.units.IUnitsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UnitSettingsViewModel(
    val _unitsRepository: IUnitsRepository,
    val _sevClient: SevClient,
) : ViewModel() {

    val currentClient = MutableLiveData(_sevClient)

    /*
    Endpoint call
     */
    private val _units = MutableLiveData<List<SevUnit>>()
    /**
     * The builder runs once observed: it starts a fetch without awaiting it, then mirrors _units.
     */
    var units: LiveData<List<SevUnit>> = liveData {
        getUnits()
        emitSource(_units)
    }

    /**
     * The update's result is not checked; the list is refetched either way.
     */
    fun setUnitSystem(key: String) = viewModelScope.launch(Dispatchers.IO) {
        _unitsRepository.updateUnitSystem(key)
        getUnits()
    }

    /**
     * postValue is used because this runs off the main thread. Failed results leave the current
     * list unchanged.
     */
    suspend fun getUnits(): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = _unitsRepository.getUnits()
        if (result is RequestResult.Success) {
            _units.postValue(result.data)
        }
    }

    fun createNewUnit(name: String) = viewModelScope.launch(Dispatchers.IO) {
        if (_unitsRepository.createUnit(name) is RequestResult.Success) {
            getUnits()
        }
    }

    fun editUnit(unit: SevUnit) = viewModelScope.launch(Dispatchers.IO) {
        if (_unitsRepository.updateUnit(unit) is RequestResult.Success) {
            getUnits()
        }
    }

    /*
    Commands
     */
    val command = SingleLiveEvent<UnitSettingsCommands>()

    fun navPop() = command.setValue(UnitSettingsCommands.NavPop())
    fun navEditUnit(unit: SevUnit) =
        command.setValue(UnitSettingsCommands.NavAddEditUnit(unit))

    /**
     * A null unit asks the shared add/edit destination for a new unit.
     */
    fun navAddUnit() = command.setValue(UnitSettingsCommands.NavAddEditUnit(null))

}
