/*
 * Holds the user being edited on the settings screen and saves it through the repository. Edits
 * such as setGender change the held SevUser object in place. updateUser then runs in
 * viewModelScope: it checks that the e-mail is free, sends the user to the repository and, on
 * success, stores it in preferences. The button state and the one-shot command stream report
 * progress and outcome to the screen.
 */
package de.selmevio.settings.ui.userSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.auth.SevUser
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.ui.components.SevButton
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.settings.repository.userSettings.IUserSettingsRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserSettingsViewModel(
    private var user: SevUser,
    private val _userSettingsRepository: IUserSettingsRepository
) : ViewModel() {
    val currentUser = MutableLiveData<SevUser>(user)
    val _updateUserButtonState = MutableLiveData<SevButton.State>(SevButton.State.DEFAULT)
    val updateUserButtonState: LiveData<SevButton.State>
        get() = _updateUserButtonState
    val command: SingleLiveEvent<UserSettingsCommands> = SingleLiveEvent()

    fun setGender(gender: String) {
        // Changes the object already held instead of assigning a new value, so observers of
        // currentUser are not notified.
        currentUser.value?.gender = gender
    }

    fun navPop() {
        command.value = UserSettingsCommands.NavPop()
    }

    fun updateUser(): Job = viewModelScope.launch {
        _updateUserButtonState.postValue(SevButton.State.LOADING)
        // The id is userId, or sevId when userId is null; the update call uses the same fallback.
        val result = _userSettingsRepository.checkEmailUsed(currentUser.value?.email!!, user.userId ?: user.sevId!!)
        // Only push the update when the e-mail address is not used by another account
        val updated = result is RequestResult.Success && !result.data &&
            _userSettingsRepository.updateUser(user.userId ?: user.sevId!!, currentUser.value!!)
                .let { it is RequestResult.Success && it.data }
        // Only an update the server took is stored as the current user and reported as UserUpdated.
        if (updated) {
            PreferencesProvider.set(PreferenceKeys.PREF_SEVUSER, currentUser.value!!)
        }
        // The button returns to DEFAULT after both success and failure.
        _updateUserButtonState.postValue(SevButton.State.DEFAULT)
        if (updated) command.postValue(UserSettingsCommands.UserUpdated())
    }
}
