/*
 * Holds the client being edited and saves it. The setters change the client inside currentClient
 * in place without posting a new value, so observers of currentClient do not rerun. Only the
 * business type's display text is posted. saveClient sends the client to the repository on the IO
 * dispatcher and sets the button to loading around the call. On success it stores the client in
 * preferences and emits ClientUpdated. Navigation requests go out as commands for the fragment.
 */
package de.selmevio.settings.ui.companyAddressSettings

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

class CompanyAddressSettingsViewModel(private val sevClient: SevClient,
                                      private val companySettingsRepository: ICompanySettingsRepository)  :
   ViewModel() {

    /**
     * Starts with the injected client instance, so every edit changes that same object.
     */
    val currentClient = MutableLiveData<SevClient>(sevClient)
    val _updateClientButtonState = MutableLiveData<SevButton.State>(SevButton.State.DEFAULT)
    val updateClientButtonState:LiveData<SevButton.State> get() = _updateClientButtonState
    val currentBusinessTypeDisplay = MutableLiveData<String>()

    val command = SingleLiveEvent<CompanyAddressSettingsCommands>()

    fun setLegalForm(key:String){
        currentClient.value?.formOfCompany = key
    }

    fun setCompanySize(key:String?){
        currentClient.value?.companySize = key
    }

    fun setBusinessType(item: Pair<Int, Int>, displayText:String){
        currentClient.value?.let {

            it.propertyBusinessCategory = item.first.toString()
            it.propertyBusinessSubCategory = item.second.toString()

            currentBusinessTypeDisplay.postValue(displayText)
        }
    }

    /**
     * The body runs on an IO thread, so state and commands use postValue. A null client leaves
     * result null, so only the button state is reset.
     */
    fun saveClient(): Job = viewModelScope.launch(Dispatchers.IO){
        _updateClientButtonState.postValue(SevButton.State.LOADING)
        val result = currentClient.value?.let { client ->
            companySettingsRepository.updateCompany(client.sevId!!, client)
        }

        if(result is RequestResult.Success){
            PreferencesProvider.set(PreferenceKeys.PREF_SEVCLIENT, currentClient.value!!)
        }
        _updateClientButtonState.postValue(SevButton.State.DEFAULT)
        if (result is RequestResult.Success) command.postValue(CompanyAddressSettingsCommands.ClientUpdated())
    }

    fun navPop(){
        // Sets the value directly, so it must be called on the main thread.
        command.value = CompanyAddressSettingsCommands.NavPop()
    }

    fun chooseBusinessType(){
        command.value = CompanyAddressSettingsCommands.ChooseBusinessType()
    }
}
