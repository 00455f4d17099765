package de.selmevio.settings.ui.businessObjects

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
import de.selmevio.settings.repository.businessObjects.IBusinessObjectsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel of the business objects settings, using [BusinessObjectsCommands] as interface to
 * the corresponding views.
 */
class BusinessObjectsSettingsViewModel(
	val sevClient: SevClient,
	val businessObjectsRepository: IBusinessObjectsRepository
) : ViewModel() {
	/**
	 * Initially holds the same sevClient the setters below mutate, so saveClient sends the edited
	 * settings.
	 */
	val currentClient = MutableLiveData(sevClient)

	val _updateClientButtonState = MutableLiveData(SevButton.State.DEFAULT)
	val updateClientButtonState: LiveData<SevButton.State> = _updateClientButtonState
	val command = SingleLiveEvent<BusinessObjectsCommands>()

	fun navPop() {
		command.value = BusinessObjectsCommands.NavPop()
	}

	fun setShowPaymentTarget(value: Boolean) {
		// Flags are stored as "1"/"0" strings; if config is null, the change is dropped.
		sevClient.config?.printTimeToPayText = if (value) "1" else "0"
	}

	fun setAutoEnshrine(value: Boolean) {
		sevClient.config?.autoEnshrinedInvoiceOnSend = if (value) "1" else "0"
	}

	fun setShowNet(value: Boolean) {
		sevClient.showNet = if (value) "1" else "0"
	}

	/**
	 * Runs on Dispatchers.IO, so LiveData is updated with postValue instead of value.
	 */
	fun saveClient(): Job = viewModelScope.launch(Dispatchers.IO) {
		_updateClientButtonState.postValue(SevButton.State.LOADING)
		val res = currentClient.value?.let {
			businessObjectsRepository.updateSettings(it)
		}
		// Only a successful update of all settings is persisted to preferences and sent as
		// ClientUpdated. On failure or a null client, the stored copy stays unchanged and the
		// button still resets.
		if (res is RequestResult.Success && res.data) {
			PreferencesProvider.set(PreferenceKeys.PREF_SEVCLIENT, currentClient.value!!)
		}
		_updateClientButtonState.postValue(SevButton.State.DEFAULT)
		if (res is RequestResult.Success && res.data) command.postValue(BusinessObjectsCommands.ClientUpdated())
	}
}
