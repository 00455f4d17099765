/*
 * Holds the editable company client for the payment settings screen and saves it. saveClient runs
 * on the IO dispatcher, so it uses postValue for the button state and the commands. When the
 * update succeeds, it stores the client in preferences and then signals ClientUpdated. navPop sets
 * its command value directly, so it has to be called on the main thread.
 */
package de.selmevio.settings.ui.companyPaymentSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.ui.components.SevButton
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.settings.repository.companySettings.ICompanySettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompanyPaymentSettingsViewModel(
    private val sevClient: SevClient,
    private val companySettingsRepository: ICompanySettingsRepository
): ViewModel() {

    val currentClient = MutableLiveData(sevClient)

    val _updateClientButtonState = MutableLiveData(SevButton.State.DEFAULT)
    val updateClientButtonState: LiveData<SevButton.State>
        get() = _updateClientButtonState

    val command = SingleLiveEvent<CompanyPaymentSettingsCommands>()

    fun saveClient() = viewModelScope.launch(Dispatchers.IO) {
        _updateClientButtonState.postValue(SevButton.State.LOADING)

        // If no client is set, request stays null, which is not Success, so only the button state
        // is reset.
        val request = currentClient.value?.let {
            companySettingsRepository.updateCompany(it.sevId!!, it)
        }

        if (request is RequestResult.Success) {
            PreferencesProvider.set(PreferenceKeys.PREF_SEVCLIENT, currentClient.value!!)
        }

        // The button goes back to DEFAULT whether the update succeeded or failed.
        _updateClientButtonState.postValue(SevButton.State.DEFAULT)
        if (request is RequestResult.Success) command.postValue(CompanyPaymentSettingsCommands.ClientUpdated())
    }

    fun navPop() {
        command.value = CompanyPaymentSettingsCommands.NavPop()
    }
}
