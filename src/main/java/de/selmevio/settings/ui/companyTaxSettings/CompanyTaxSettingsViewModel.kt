/*
 * Keeps the client being edited, starting from the injected one, and changes its fields in place.
 * It picks tax-rate resource arrays by country, and saves the client through the repository. A
 * save runs on the IO dispatcher and sets the button to loading. On success it stores the client
 * in preferences, emits ClientUpdated and resets the button.
 */
package de.selmevio.settings.ui.companyTaxSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.domain.staticCountry.base.SevStaticCountry
import de.selmevio.api.http.RequestResult
import de.selmevio.core.R
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.ui.components.SevButton
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.settings.repository.companySettings.ICompanySettingsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompanyTaxSettingsViewModel(
    private val sevClient: SevClient,
    private val companySettingsRepository: ICompanySettingsRepository
) : ViewModel() {

    /**
     * The setters mutate this same object and never reassign the value, so they do not notify
     * observers.
     */
    val currentClient: MutableLiveData<SevClient> = MutableLiveData(sevClient)
    val _updateClientButtonState = MutableLiveData(SevButton.State.DEFAULT)
    val updateClientButtonState: LiveData<SevButton.State> = _updateClientButtonState

    /**
     * Delivers each command to the fragment only once.
     */
    val command = SingleLiveEvent<CompanyTaxSettingsCommands>()

    fun setTaxRate(rate : String) {
        // Does nothing while no client is held.
        currentClient.value?.defaultTaxRate = rate
    }

    fun setSmallSettlement(enabled : Boolean) {
        // Stored as "1" or "0", and the fragment treats "1" as on.
        currentClient.value?.smallSettlement = if (enabled) "1" else "0"
    }

    fun getLocalizedTaxRate() : Pair<Int,Int> {


        // Returns (keys, display) resource ids: DE and CH each get their own arrays, and any other
        // country, or a missing one, gets the AT arrays.
        val arrays = if (this.currentClient.value?.addressCountry?.code == SevStaticCountry.CODE_DE){
            Pair(R.array.vat_types_settings_keys, R.array.vat_types_settings_disp)
        }else if (this.currentClient.value?.addressCountry?.code == SevStaticCountry.CODE_CH){
            Pair(R.array.vat_types_ch_settings_keys, R.array.vat_types_ch_settings_disp)
        }else{
            Pair(R.array.vat_types_at_settings_keys, R.array.vat_types_at_settings_disp)
        }

        return arrays;
    }

    fun navPop() {
        // Assigned directly, so this must be called on the main thread.
        command.value = (CompanyTaxSettingsCommands.NavPop())
    }

    fun saveClient(): Job = viewModelScope.launch(Dispatchers.IO) {
        _updateClientButtonState.postValue(SevButton.State.LOADING)
        val result =
            currentClient.value?.let {
                // Requires the client to have a sevId.
                companySettingsRepository.updateCompany(it.sevId!!, it)
            }
        // A null result (no client) or any non-success result stores nothing and sends no command.
        when (result) {
            is RequestResult.Success -> {
                PreferencesProvider.set(PreferenceKeys.PREF_SEVCLIENT, currentClient.value!!)
            }
            else -> {}
        }
        // postValue is used because this coroutine runs on the IO dispatcher. The button resets
        // whatever the outcome.
        _updateClientButtonState.postValue(SevButton.State.DEFAULT)
        // This is sent only when the update succeeded.
        if (result is RequestResult.Success) {
            command.postValue(CompanyTaxSettingsCommands.ClientUpdated())
        }
    }

}
