/*
 * Holds the data-agreement step's registration fields and runs the final account registration. The
 * four fields start empty and are sent to the repository as they stand, so they need setting
 * before completeRegister. That call runs in viewModelScope and keeps the button LOADING for the
 * request's duration. One-shot commands tell the view to pop back, open the dashboard or show an
 * error.
 */
package de.selmevio.sevdeskgo.ui.register.stepDataAgreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.selmevio.api.http.RequestResult
import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.types.RegisterEvent
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.ui.components.SevButton
import de.selmevio.sevdeskgo.repository.register.IRegisterRepository

import kotlinx.coroutines.launch

class RegisterDataAgreementViewModel(
    private val _register: IRegisterRepository,
    private val _eventManager: IEventManager
) : ViewModel() {
    var email = ""
    var companyName = ""
    var firstName = ""
    var lastName = ""

    val _registerButtonState = MutableLiveData(SevButton.State.DEFAULT)
    val registerButtonState: LiveData<SevButton.State>
        get() = _registerButtonState

    val command = SingleLiveEvent<RegisterDataAgreementCommands>()

    fun navPop() {
        _eventManager.track(RegisterEvent.CANCELLED, hashMapOf("stage" to "gdpr"))
        command.value = RegisterDataAgreementCommands.NavPop()
    }

    fun completeRegister() {
        viewModelScope.launch {
            _registerButtonState.postValue(SevButton.State.LOADING)
            doCompleteRegister()
            // This runs after doCompleteRegister returns on either branch. An exception thrown by
            // the repository call would skip it and leave the button LOADING.
            _registerButtonState.postValue(SevButton.State.DEFAULT)
        }
    }

    private suspend fun doCompleteRegister() {
        val res = _register.registerSelmevioAccount(email, companyName, firstName, lastName)
        when (res) {
            is RequestResult.Success -> {
                _eventManager.track(RegisterEvent.REGISTERED, hashMapOf("success" to "true"))
                command.postValue(RegisterDataAgreementCommands.NavDashboard())
            }

            else -> {
                // Any result other than Success, whatever its type, maps to the same error
                // command, and no event is tracked for it.
                command.postValue(RegisterDataAgreementCommands.RegisterError())
            }
        }
    }
}
