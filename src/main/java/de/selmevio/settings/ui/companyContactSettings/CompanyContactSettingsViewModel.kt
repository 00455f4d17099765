/*
 * Holds the company client shown on the contact settings screen and saves it. saveClient runs on
 * the IO dispatcher. It sets the button to LOADING, sends currentClient to the repository keyed by
 * its sevId, stores the client in preferences on success, resets the button and then posts
 * ClientUpdated. Work off the main thread uses postValue, while navPop sets command directly and
 * so must be called on the main thread.
 */
package de.selmevio.settings.ui.companyContactSettings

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompanyContactSettingsViewModel(
    private val sevClient: SevClient,
    private val companySettingsRepository: ICompanySettingsRepository
) : ViewModel() {

    /**
     * Starts out as the injected client, and saveClient sends whatever this holds when it runs.
     */
    val currentClient = MutableLiveData<SevClient>(sevClient)

    val _updateClientButtonState: MutableLiveData<SevButton.State> =
        MutableLiveData(SevButton.State.DEFAULT)
    val updateClientButtonState: LiveData<SevButton.State>
        get() = _updateClientButtonState

    val command = SingleLiveEvent<CompanyContactSettingsCommands>()

    fun saveClient(): Job = viewModelScope.launch(Dispatchers.IO) {
        _updateClientButtonState.postValue(SevButton.State.LOADING)
        // A null client gives a null response, so nothing is stored and no ClientUpdated is
        // posted. The client must have a sevId, because !! throws when it is null.
        val response =
            currentClient.value?.let {
                companySettingsRepository.updateCompany(
                    companyId = it.sevId!!,
                    client = it
                )
            }

        if(response is RequestResult.Success) {
            PreferencesProvider.set(PreferenceKeys.PREF_SEVCLIENT, currentClient.value!!)
        }

        // The button returns to DEFAULT whatever the result, and this happens before the success
        // command is posted.
        _updateClientButtonState.postValue(SevButton.State.DEFAULT)

        if(response is RequestResult.Success) {
            command.postValue(CompanyContactSettingsCommands.ClientUpdated())
        }
    }

    fun navPop() {
        command.value = CompanyContactSettingsCommands.NavPop()
    }
}
